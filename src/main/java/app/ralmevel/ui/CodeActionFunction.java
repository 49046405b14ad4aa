/*
 * One-argument callback whose kind selects one of three jobs. Kind 0 copies a data model's gift
 * code through the captured gift card; GiftCodeAdapter stores such a function as onCopy, and
 * ActionClickListener code 0 calls it. Kind 1 reads a Firestore document's "link" and sets the
 * captured TelegramFragment's button to an ActionClickListener with code 2. Any other kind passes
 * a throwable through a captured function and returns the result only when its message matches the
 * original, and null otherwise.
 */
package app.ralmevel.ui;

import android.view.View;

import com.melvefen.tcwinnerscircle.DataModel;
import com.melvefen.tcwinnerscircle.giftCard;

import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CodeActionFunction extends Lambda implements Function1 {
    public final int kind;
    /**
     * Its type depends on kind: a giftCard for 0, a TelegramFragment for 1, and a Function1
     * returning a Throwable otherwise.
     */
    public final Object captured;

    public CodeActionFunction(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object captured = this.captured;

        switch (kind) {
            case 0:
                DataModel model = (DataModel) input;
                Intrinsics.checkNotNullParameter(model, "dataModel");

                giftCard card = (giftCard) captured;

                String giftCode = model.getGiftCode();
                // Throws NullPointerException when the model has no gift code, so nothing reaches
                // the clipboard.
                Intrinsics.checkNotNull(giftCode);

                card.copyToClipboard(giftCode);

                return unit;
            case 1:
                DocumentSnapshot state = (DocumentSnapshot) input;
                // Nothing happens for a null state, a missing document or an empty link, so
                // the button keeps whatever listener it had.
                if (state != null && state.exists()) {
                    String link = state.getString("link");
                    if (!(link == null || link.length() == 0)) {
                        TelegramFragment fragment = (TelegramFragment) captured;

                        // Each qualifying document replaces the button's listener with one holding
                        // the newest link.
                        View button = fragment.telegramButton;
                        if (button != null)
                            button.setOnClickListener(new ActionClickListener(fragment, 2, link));
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("telegramButton");
                            throw null;
                        }
                    }
                }

                return unit;
            default:
                Throwable throwable = (Throwable) input;
                Function1 function = (Function1) captured;

                Object result;
                try {
                    // The cast requires the captured function to return a Throwable. A wrong type,
                    // a null return (which fails at getMessage) or any thrown error lands in the
                    // catch.
                    Throwable throwable2 = (Throwable) function.invoke(throwable);
                    boolean sameMessage = Intrinsics.areEqual(throwable.getMessage(), throwable2.getMessage());
                    result = throwable2;
                    // A differing message is still accepted if it equals the original's
                    // toString(). For example, IllegalStateException("x") has toString
                    // "java.lang.IllegalStateException: x", so a result with that message is kept,
                    // while a result with message "y" gives null.
                    if (!sameMessage) result = !Intrinsics.areEqual(throwable2.getMessage(), throwable.toString()) ? null : throwable2;
                } catch (Throwable error) {
                    // The error is wrapped as a Kotlin Result failure so the return below can map
                    // it to null.
                    result = ResultKt.createFailure(error);
                }
                // A failure becomes null; otherwise result is already either the accepted
                // throwable or null.
                return !(result instanceof Result.Failure) ? (Throwable) result : null;
        }
    }
}
