/*
 * Serves two unrelated lists, chosen by constructor. The list-taking constructor sets mode 0 for
 * chat history, and the no-argument one sets mode 1 for currencies from
 * AppUtils.defaultCurrencies(). Every override branches on mode, so the holder class created in
 * onCreateViewHolder is the one onBindViewHolder casts to. Row clicks go to ChatActionTask or
 * CurrencyActionTask, which read host back from this adapter when clicked.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.CurrencyItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import ai.assistance.financial.tools.data.local.entity.ChatEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class MultiModeAdapter extends RecyclerView.Adapter {

    /**
     * Set from outside. In mode 0 it must be a ChatDeleteHandler and in mode 1 a PopupHolder,
     * since the click tasks cast it to those types. While it is null, row clicks do nothing.
     */
    public Object host;
    public final int mode;
    /**
     * A raw list holding ChatEntity in mode 0 and CurrencyItem in mode 1; onBindViewHolder casts
     * each element to that type.
     */
    public ArrayList items;


    public MultiModeAdapter(ArrayList listChat) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(listChat, "listChat");
        this.items  =  listChat;
    }

    public MultiModeAdapter() {
        this.mode = 1;
        items = AppUtils.defaultCurrencies();
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_history, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026t_history, parent, false)");
                return new ChatHistoryViewHolder(inflate);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_currentcy, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "from(parent.context).inf\u2026currentcy, parent, false)");
                return new CurrencyFormatHolder(inflate2);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                ChatHistoryViewHolder viewHolder = (ChatHistoryViewHolder) holder;
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                Object obj = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "listChat[position]");
                ChatEntity chat = (ChatEntity) obj;
                // hh is the 12-hour clock and a adds the AM/PM marker, so 15:05 shows as 03:05 PM.
                // The pattern is built on every bind and uses the default locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd, hh:mm a");
                viewHolder.tvTime.setText(simpleDateFormat.format(chat.timeCreate));

                String question = chat.text;
                viewHolder.tvQuestion.setText(question);

                // Action 0 selects the chat and action 1 deletes it; both listeners capture this
                // row's chat.
                viewHolder.btnSelectChat.setOnClickListener(new ChatActionTask(this, chat, 0));
                viewHolder.btnDelete.setOnClickListener(new ChatActionTask(this, chat, 1));
                return;
            default:
                CurrencyFormatHolder formatHolder = (CurrencyFormatHolder) holder;
                Intrinsics.checkNotNullParameter(formatHolder, "holder");
                Object obj2 = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj2, "listCurrency[position]");
                CurrencyItem currencyItem = (CurrencyItem) obj2;
                formatHolder.flagImage.setImageResource(currencyItem.getIconRes());
                formatHolder.nameText.setText(currencyItem.getName());
                formatHolder.formatText.setText(currencyItem.getUnit());
                // Action 2 makes CurrencyActionTask apply this currency to the loan screen behind
                // the popup.
                formatHolder.selectButton.setOnClickListener(new CurrencyActionTask(this, currencyItem, 2));
                return;
        }
    }
}
