/*
 * Lets list entries report whether they are a header (1) or an item (0) through getItemType.
 */
package com.lantalin.beato.model;

public interface ListItem {

    int TYPE_HEADER = 1;
    int TYPE_ITEM = 0;

    public int getItemType();


}
