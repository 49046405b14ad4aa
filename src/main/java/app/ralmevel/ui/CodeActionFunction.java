package app.ralmevel.ui;

import android.view.View;

import com.melvefen.tcwinnerscircle.DataModel;
import com.melvefen.tcwinnerscircle.giftCard;

import k5.i_2;

/**
 * A one-argument function whose behaviour is chosen by kind. 0 copies a gift code, 1 wires the
 * Telegram button, and any other value checks a Throwable against a captured function. captured
 * must match the type each case casts it to.
 */
public final class CodeActionFunction extends e8.g_2 implements d8.l_2 {
    public final int kind;
    public final Object captured;

    public CodeActionFunction(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object f(Object input) {
        v7.g_2 unit = v7.g_2.a;
        int kind = this.kind;
        Object captured = this.captured;

        switch (kind) {
            case 0:
                DataModel model = (DataModel) input;
                i_2.g(model, "dataModel");

                // For kind 0, captured must be a giftCard. The copy goes to its clipboard helper.
                giftCard card = (giftCard) captured;

                String giftCode = model.getGiftCode();
                i_2.d(giftCode);

                card.copyToClipboard(giftCode);

                return unit;
            case 1:
                j6.g_2 state = (j6.g_2) input;
                // Nothing happens for a null state, a null c or an empty username, so the button
                // keeps whatever listener it had.
                if (state != null && state.c != null) {
                    String username = state.a();
                    if (!(username == null || username.length() == 0)) {
                        TelegramFragment fragment = (TelegramFragment) captured;

                        View button = fragment.telegramButton;
                        if (button != null)
                            button.setOnClickListener(new ActionClickListener(fragment, 2, username));
                        else {
                            i_2.B("telegramButton");
                            throw null;
                        }
                    }
                }

                return unit;
            default:
                Throwable throwable = (Throwable) input;
                d8.l_2 function = (d8.l_2) captured;

                Object result;
                // A throw from the captured function is caught here and never reaches the caller.
                try {
                    Throwable throwable2 = (Throwable) function.f(throwable);
                    boolean sameMessage = i_2.a(throwable.getMessage(), throwable2.getMessage());
                    result = throwable2;
                    // The mapped throwable is kept if its message equals the original message or
                    // the original's toString(). Otherwise the result is null.
                    if (!sameMessage) result = !i_2.a(throwable2.getMessage(), throwable.toString()) ? null : throwable2;
                } catch (Throwable error) {
                    result = b3.a_2.j(error);
                }
                return !(result instanceof v7.c_2) ? (Throwable) result : null;
        }
    }
}
