/*
 * Saves and pages chatbot messages in the shared SQLite manager from BaseApi, synchronously on the
 * calling thread and without any network call.
 */
package com.lantalin.beato.persistence;

import com.lantalin.beato.model.ChatBotModel;

import java.util.Collection;

public class ChatBotApi extends BaseApi {

    public void saveChatBot(ChatBotModel chatBotModelchet){
        sqliteDBManager.insertBotChat(chatBotModelchet);
    }

    public Collection<ChatBotModel> loadChatBot(int limit, int offset) {
        return sqliteDBManager.loadChatBot(limit, offset);

    }







}
