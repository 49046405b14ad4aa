/*
 * Holds one gift card reference in a final field and does nothing else with it.
 */
package app.ralmevel.ui;

import com.melvefen.tcwinnerscircle.giftCard;

public final class GiftCardWrapper {
    public final giftCard card;

    public GiftCardWrapper(giftCard card) {
        this.card = card;
    }
}
