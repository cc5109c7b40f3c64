/*
 * Sets up a suggestion picker. setupViews builds three fixed categories, each holding eight title
 * and eight suggestion string ids, and shows them in a horizontal list. It also prepares the first
 * category's titles and suggestions for a vertical list. Both adapters get a SuggestDialogHolder
 * wrapping this dialog, and a delayed ActionRunnable is posted at the end. setupViews reads the
 * binding through getBinding, so it relies on inflateBinding's result already being in place.
 */
package app.dialogs;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.SuggestCategory;
import ai.assistance.financial.tools.ui.activity.ActionRunnable;
import ai.assistance.financial.tools.ui.activity.chat.IssueReporter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogSugguestBinding;
import app.ui.adapter.CurrencyListAdapter;
import app.ui.adapter.LoanDetailAdapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/**
 * Bottom-anchored dialog with a horizontal category list and a vertical list showing one
 * category's titles and suggestions.
 */
public final class SuggestDialog extends BaseBindingDialog<DialogSugguestBinding> {
    public IssueReporter listener;

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with a null parent and attachToRoot false; the dialog itself hosts the view.
        View view = this.getLayoutInflater().inflate(R.layout.dialog_sugguest, null, false);

        // recycle_category becomes primaryList and recycle_suggest becomes secondaryList. If the
        // first is missing, the error names recycle_category without looking for the second.
        int id = R.id.recycle_category;
        RecyclerView categoryList = (RecyclerView)ViewBindings.findChildViewById(view, id);
        if (categoryList != null) {
            id = R.id.recycle_suggest;
            RecyclerView suggestList = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if (suggestList != null) {
                // The root is cast to RelativeLayout, so a root of another class throws
                // ClassCastException instead of the missing-view error.
                return new DialogSugguestBinding((RelativeLayout)view, categoryList, suggestList);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Rebuilt from scratch on every setupViews call, holding the three SuggestCategory objects in
     * display order.
     */
    public ArrayList categories;
    public LoanDetailAdapter categoryAdapter;
    /**
     * titles and suggests hold the lists of the category currently fed to the suggestion adapter;
     * both start from category 0.
     */
    public ArrayList titles;
    public ArrayList suggests;
    public CurrencyListAdapter suggestAdapter;

    @Override
    public final void setupViews() {
        // Titles and suggestions are written in matching order, eight of each. Index i of title1
        // and index i of suggest1 therefore sit at the same position when both lists go to
        // CurrencyListAdapter.
        ArrayList title1 = CollectionsKt.arrayListOf(new Integer[]{R.string.title11, R.string.title12,
                R.string.title13, R.string.title14,R.string.title15, R.string.title16,R.string.title17,R.string.title18});
        ArrayList suggest1 = CollectionsKt.arrayListOf(new Integer[]{R.string.suggest11,R.string.suggest12,R.string.suggest13, R.string.suggest14,R.string.suggest15,R.string.suggest16, R.string.suggest17,R.string.suggest18 });
        // The first arguments 0, 1 and 2 equal each category's position in categories below.
        SuggestCategory category1=new SuggestCategory(0, R.string.category1,R.drawable.ic_category1, title1, suggest1);

        ArrayList title2 = CollectionsKt.arrayListOf(new Integer[]{R.string.title21, R.string.title22,
                R.string.title23, R.string.title24,R.string.title25, R.string.title26,R.string.title27,R.string.title28});
        ArrayList suggest2 = CollectionsKt.arrayListOf(new Integer[]{R.string.suggest21,R.string.suggest22,R.string.suggest23, R.string.suggest24,R.string.suggest25,R.string.suggest26, R.string.suggest27,R.string.suggest28 });
        SuggestCategory category2= new SuggestCategory(1,R.string.category2,R.drawable.ic_category2, title2, suggest2);

        ArrayList title3 = CollectionsKt.arrayListOf(new Integer[]{R.string.title31, R.string.title32,
                R.string.title33, R.string.title34,R.string.title35, R.string.title36,R.string.title37,R.string.title38});
        ArrayList suggest3 = CollectionsKt.arrayListOf(new Integer[]{R.string.suggest31,R.string.suggest32,R.string.suggest33, R.string.suggest34,R.string.suggest35,R.string.suggest36, R.string.suggest37,R.string.suggest38 });
        SuggestCategory category3= new SuggestCategory(2,R.string.category3,R.drawable.ic_category3, title3, suggest3);


        this.categories = CollectionsKt.arrayListOf(new SuggestCategory[]{category1, category2, category3});

        // requireContext throws IllegalStateException when the dialog is not attached, so
        // setupViews must run while it is attached.
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ArrayList categoryList = this.categories;
        // Cannot be null at this point. The check throws with the field name if an edit ever
        // leaves it unset.
        if (categoryList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categories");
            throw null;
        }

        // The holder is assigned right after construction and before setAdapter, so it is in place
        // before the list lays out any row.
        this.categoryAdapter = new LoanDetailAdapter(context, categoryList);
        // Each adapter gets its own SuggestDialogHolder bound to this dialog.
        this.categoryAdapter.currency = new SuggestDialogHolder(this);

        ((DialogSugguestBinding)this.getBinding()).primaryList.setHasFixedSize(true);
        DialogSugguestBinding binding = (DialogSugguestBinding)this.getBinding();
        // The category list is fixed-size, so adapter changes
        // do not resize it.
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(this.requireContext(), LinearLayoutManager.HORIZONTAL, false);
        // The horizontal layout manager set here is what makes the categories scroll side by side;
        // it must be set on primaryList, not secondaryList.
        binding.primaryList.setLayoutManager(categoryLayoutManager);
        binding = (DialogSugguestBinding)this.getBinding();
        LoanDetailAdapter adapter = this.categoryAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("suggestCategoryAdapter");
            throw null;
        }

        binding.primaryList.setAdapter(adapter);

        categoryList = this.categories;
        if (categoryList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categories");
            throw null;
        }
        // The second list starts on category 0, so categories must not be empty.
        this.titles = ((SuggestCategory) categoryList.get(0)).getTitle();

        categoryList = this.categories;
        if (categoryList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categories");
            throw null;
        }
        // titles and suggests both come from the same SuggestCategory, index 0, so they stay
        // paired. Reading them from different indexes would mismatch the two lists the adapter
        // receives.
        this.suggests = ((SuggestCategory) categoryList.get(0)).getSuggests();

        Context suggestContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(suggestContext, "requireContext()");
        ArrayList titleList = this.titles;
        if (titleList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }

        ArrayList suggestList = this.suggests;
        if (suggestList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("suggests");
            throw null;
        }
        // This adapter is built here but is not attached to secondaryList in this method.
        this.suggestAdapter = new CurrencyListAdapter(suggestContext, titleList, suggestList);
        // A second, separate holder instance is stored in the suggestion adapter's tag; it wraps
        // the same dialog.
        this.suggestAdapter.tag = new SuggestDialogHolder(this);

        ((DialogSugguestBinding)this.getBinding()).secondaryList.setHasFixedSize(false);

        binding = (DialogSugguestBinding)this.getBinding();
        // secondaryList is not fixed-size, so it re-measures
        // when its content changes.
        LinearLayoutManager suggestLayoutManager = new LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false);
        // Vertical and non-reversed, so titles are listed top to bottom in list order.
        binding.secondaryList.setLayoutManager(suggestLayoutManager);

        // The action runs on the main thread about 200 ms after setupViews returns.
        Looper mainLooper = Looper.getMainLooper();
        (new Handler(mainLooper)).postDelayed(new ActionRunnable(this, 2), 200L);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        this.setCancelable(true);
        Window window = dialog.getWindow();
        // Throws NullPointerException if the dialog has no window, before the gravity is set.
        Intrinsics.checkNotNull(window);
        // Back press or an outside tap closes the dialog.
        window.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Throws if the framework passes a null dialog; otherwise the call is handed to the
        // superclass unchanged.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }


}
