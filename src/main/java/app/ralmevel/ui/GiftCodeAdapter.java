/*
 * Binds a list of DataModel entries to RecyclerView rows, each showing a gift code, a date and a
 * copy button. onCreateViewHolder inflates code_list into a GiftCodeViewHolder. onBindViewHolder
 * fills the holder's text views and gives its copy button an ActionClickListener with code 0,
 * which routes that row's model to the onCopy function.
 */
package app.ralmevel.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvefen.tcwinnerscircle.DataModel;
import com.melvefen.tcwinnerscircle.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GiftCodeAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is kept without copying, so changes to it appear only after the adapter is
     * notified.
     */
    public final List dataList;
    public final Function1 onCopy;

    /**
     * Takes a CodeActionFunction but keeps it as a plain Function1, the type ActionClickListener
     * invokes.
     */
    public GiftCodeAdapter(List list, CodeActionFunction codeActionFunction) {
        super();

        Intrinsics.checkNotNullParameter(list, "dataList");

        this.dataList = list;
        this.onCopy = codeActionFunction;
    }

    @Override
    public final int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates GiftCodeViewHolder
        // instances.
        GiftCodeViewHolder holder = (GiftCodeViewHolder) viewHolder;
        DataModel dataModel = (DataModel) this.dataList.get(position);

        Intrinsics.checkNotNullParameter(dataModel, "data");

        holder.codeText.setText(dataModel.getGiftCode());
        holder.dateText.setText(dataModel.getCurrentDate());

        // A new listener is set on every bind, so a recycled row copies the model it was last
        // bound to.
        holder.itemView.findViewById(R.id.copy_button).setOnClickListener(new ActionClickListener(holder.adapter, 0, dataModel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");

        View inflate = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.code_list, recyclerView, false);

        Intrinsics.checkNotNullExpressionValue(inflate, "view");

        // The holder keeps this adapter so its copy listener can reach onCopy.
        return new GiftCodeViewHolder(this, inflate);
    }
}
