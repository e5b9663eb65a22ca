/*
 * Reads and writes user cards in the local store through sqliteDBManager inherited from BaseApi.
 * Updates and deck loads go through invoke with a handler, while getUserCard calls the store
 * directly and returns the result to its caller.
 */
package com.lantalin.beato.persistence;

import com.lantalin.beato.App;
import com.lantalin.beato.model.UserCards;

import java.util.Collection;

public class UserCardApi extends BaseApi {
    public void updateUserCard(final UserCards userCards, ApiResponseHandler<Void> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<Void>>(apiResponseHandler) {
            @Override
            public Void call() {
                sqliteDBManager.updateUserCard(userCards);
                return null;
            }
        });
    }

    public void loadUserCards(final String deckCode, ApiResponseHandler<Collection<UserCards>> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<Collection<UserCards>>>(apiResponseHandler) {
            @Override
            public Collection<UserCards> call() {
                // Cards are filtered by the current user's id, read when call() runs.
                final long userId = App.getCurrentUser().getId();
                return sqliteDBManager.loadUserCards(deckCode, userId);
            }
        });
    }

    public UserCards getUserCard(String cardCode, String deckCode) {
        return sqliteDBManager.getUserCard(cardCode, deckCode);
    }
}
