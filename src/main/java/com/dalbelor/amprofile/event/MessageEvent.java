/*
 * Event object posted over EventBus by ClothesFragment; each constructor sets only one payload,
 * either a chosen ItemBean or the noClothes flag, and leaves the other null or false.
 */
package com.dalbelor.amprofile.event;

import com.dalbelor.amprofile.home.ItemBean;

public class MessageEvent {
    private ItemBean message;

    public MessageEvent(ItemBean message) {
        this.message = message;
    }

    public ItemBean getMessage() {
        return message;
    }

    public void setMessage(ItemBean message) {
        this.message = message;
    }

    private boolean noClothes;

    public MessageEvent(boolean noClothes) {
        this.noClothes = noClothes;
    }

    public boolean getNoClothes() {
        return noClothes;
    }

    public void setNoClothes(boolean noClothes) {
        this.noClothes = noClothes;
    }
}
