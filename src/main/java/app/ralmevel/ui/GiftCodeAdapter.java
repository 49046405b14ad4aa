package app.ralmevel.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvefen.tcwinnerscircle.DataModel;
import com.melvefen.tcwinnerscircle.R;

import i1.e1_2;
import i1.f0_2;

import k5.i_2;

import java.util.List;

/**
 * Shows one row per DataModel in dataList. Copy clicks are passed to onCopy, which receives the
 * row's DataModel.
 */
public final class GiftCodeAdapter extends f0_2 {
    public final List dataList;
    public final d8.l_2 onCopy;

    public GiftCodeAdapter(List list, CodeActionFunction codeActionFunction) {
        super();

        i_2.g(list, "dataList");

        this.dataList = list;
        this.onCopy = codeActionFunction;
    }

    @Override
    public final int a() {
        return this.dataList.size();
    }

    @Override
    public final void d(e1_2 viewHolder, int position) {
        GiftCodeViewHolder holder = (GiftCodeViewHolder) viewHolder;
        DataModel dataModel = (DataModel) this.dataList.get(position);

        i_2.g(dataModel, "data");

        holder.codeText.setText(dataModel.getGiftCode());
        holder.dateText.setText(dataModel.getCurrentDate());

        // A new listener is set on every bind, so a recycled row always copies the code it
        // currently shows.
        holder.a.findViewById(R.id.copy_button).setOnClickListener(new ActionClickListener(holder.adapter, 0, dataModel));
    }

    @Override
    public final e1_2 e(RecyclerView recyclerView, int viewType) {
        i_2.g(recyclerView, "parent");

        // attachToRoot is false because the list attaches each row itself. Attaching it here would
        // add the row twice.
        View inflate = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.code_list, recyclerView, false);

        i_2.f(inflate, "view");

        return new GiftCodeViewHolder(this, inflate);
    }
}
