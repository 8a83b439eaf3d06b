/*
 * Collects the views of a scrollable page into final fields: an image slider, two banner
 * FrameLayouts, four LinearLayout containers, six RecyclerViews and a TextView. Callers get an
 * instance through inflate, which builds fragment_language and hands it to bind, or by calling
 * bind on a tree they already hold. bind checks all fourteen ids in a fixed order and throws on
 * the first one absent, so any binding it returns has every field set. The root must be a
 * ScrollView, since bind casts to that type.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.almetor.vionapp.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Holds references only. It sets no adapters, listeners or visibility on the views it keeps.
 */
public final class FragmentLanguageBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Typed as the autoimageslider SliderView, so the view with id slider in the layout must be
     * that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final SliderView slider;

    @NonNull
    public final FrameLayout trendingBannerContainer;

    @NonNull
    public final LinearLayout ongoingContainer;

    @NonNull
    public final RecyclerView ongoingList;

    @NonNull
    public final RecyclerView shows4List;

    @NonNull
    public final LinearLayout specialContainer;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView specialList;

    @NonNull
    public final FrameLayout specialBannerContainer;

    @NonNull
    public final RecyclerView showsAfter4List;

    @NonNull
    public final LinearLayout sponsoredContainer;

    @NonNull
    public final RecyclerView sponsoredList;

    @NonNull
    public final LinearLayout promotionsContainer;

    @NonNull
    public final RecyclerView promotionsList;

    /**
     * Public and unchecked. Calling it directly bypasses the lookups, so the caller must supply
     * all fifteen views, root included.
     */
    public FragmentLanguageBinding(@NonNull ScrollView rootView, @NonNull SliderView slider, @NonNull FrameLayout trendingBannerContainer, @NonNull LinearLayout ongoingContainer, @NonNull RecyclerView ongoingList, @NonNull RecyclerView shows4List, @NonNull LinearLayout specialContainer, @NonNull TextView textView, @NonNull RecyclerView specialList, @NonNull FrameLayout specialBannerContainer, @NonNull RecyclerView showsAfter4List, @NonNull LinearLayout sponsoredContainer, @NonNull RecyclerView sponsoredList, @NonNull LinearLayout promotionsContainer, @NonNull RecyclerView promotionsList) {
        this.rootView = rootView;
        this.slider = slider;
        this.trendingBannerContainer = trendingBannerContainer;
        this.ongoingContainer = ongoingContainer;
        this.ongoingList = ongoingList;
        this.shows4List = shows4List;
        this.specialContainer = specialContainer;
        this.textView = textView;
        this.specialList = specialList;
        this.specialBannerContainer = specialBannerContainer;
        this.showsAfter4List = showsAfter4List;
        this.sponsoredContainer = sponsoredContainer;
        this.sponsoredList = sponsoredList;
        this.promotionsContainer = promotionsContainer;
        this.promotionsList = promotionsList;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * attach is passed as false so that the inflater returns the layout root itself and bind
     * receives a ScrollView; parent is used only for layout params. If attachToParent is true,
     * parent must be non-null, and the root is added before any check runs.
     */
    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fourteen lookups run in declaration order, starting with slider and ending with
     * promotions_list. If the only absent view is promotions_list, the thirteen views before it
     * are found and the error names promotions_list.
     */
    @NonNull
    public static FragmentLanguageBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When the block is left early, it still names the
        // view that was not found.
        int id;
        // Every failed check breaks out of this labelled block to the error code below it. Only a
        // run where every check passes reaches the return inside.
        missingId: {
            id = R.id.slider;
            // findChildViewById searches only the root's children. A root that is not a ViewGroup
            // yields null here, and the error names slider.
            SliderView slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            id = R.id.trending_banner_container;
            FrameLayout trendingBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (trendingBannerContainer == null) {
                break missingId;
            }

            id = R.id.ongoing_container;
            LinearLayout ongoingContainer = ViewBindings.findChildViewById(rootView, id);
            if (ongoingContainer == null) {
                break missingId;
            }

            id = R.id.ongoing_list;
            RecyclerView ongoingList = ViewBindings.findChildViewById(rootView, id);
            if (ongoingList == null) {
                break missingId;
            }

            id = R.id.shows4_list;
            RecyclerView shows4List = ViewBindings.findChildViewById(rootView, id);
            if (shows4List == null) {
                break missingId;
            }

            id = R.id.special_container;
            LinearLayout specialContainer = ViewBindings.findChildViewById(rootView, id);
            if (specialContainer == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.special_list;
            RecyclerView specialList = ViewBindings.findChildViewById(rootView, id);
            if (specialList == null) {
                break missingId;
            }

            id = R.id.special_banner_container;
            FrameLayout specialBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (specialBannerContainer == null) {
                break missingId;
            }

            id = R.id.shows_after4_list;
            RecyclerView showsAfter4List = ViewBindings.findChildViewById(rootView, id);
            if (showsAfter4List == null) {
                break missingId;
            }

            id = R.id.sponsored_container;
            LinearLayout sponsoredContainer = ViewBindings.findChildViewById(rootView, id);
            if (sponsoredContainer == null) {
                break missingId;
            }

            id = R.id.sponsored_list;
            RecyclerView sponsoredList = ViewBindings.findChildViewById(rootView, id);
            if (sponsoredList == null) {
                break missingId;
            }

            id = R.id.promotions_container;
            LinearLayout promotionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (promotionsContainer == null) {
                break missingId;
            }

            id = R.id.promotions_list;
            RecyclerView promotionsList = ViewBindings.findChildViewById(rootView, id);
            if (promotionsList == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed. The cast to ScrollView fails with
            // ClassCastException if the layout root is some other type.
            return new FragmentLanguageBinding((ScrollView) rootView, slider, trendingBannerContainer, ongoingContainer, ongoingList, shows4List, specialContainer, textView, specialList, specialBannerContainer, showsAfter4List, sponsoredContainer, sponsoredList, promotionsContainer, promotionsList);
        }
        // getResourceName turns the failing id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so a layout whose ids do not match crashes at bind
        // rather than at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
