/*
 * Caches a row's code and date TextViews, looked up once by id, and keeps the adapter so the row's
 * copy listener can reach its onCopy function.
 */
package app.ralmevel.ui;

import android.view.View;
import android.widget.TextView;

import com.melvefen.tcwinnerscircle.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCodeViewHolder extends RecyclerView.ViewHolder {
    public final TextView codeText;
    public final TextView dateText;

    public final GiftCodeAdapter adapter;

    public GiftCodeViewHolder(GiftCodeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View codeView = view.findViewById(R.id.textCode);
        // Throws if the row layout lacks textCode, so a layout mismatch fails when the row is
        // created rather than when it is bound.
        Intrinsics.checkNotNullExpressionValue(codeView, "itemView.findViewById(R.id.textCode)");
        this.codeText = (TextView) codeView;
        View dateView = view.findViewById(R.id.textDate);
        Intrinsics.checkNotNullExpressionValue(dateView, "itemView.findViewById(R.id.textDate)");
        this.dateText = (TextView) dateView;
    }
}
