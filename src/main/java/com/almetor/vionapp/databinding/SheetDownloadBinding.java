/*
 * Inflates the sheet_download layout and collects twenty-five of its views, plus the top-level
 * LinearLayout, into public final fields so callers reach each widget without their own lookups.
 * The static inflate method does the work. It inflates detached, looks up each id in one fixed
 * order, and then either passes every found view to the constructor or throws a
 * NullPointerException naming the first id that was not found. The constructor only stores what it
 * is given, and getRoot hands back the stored root. Nothing is cached or shared between instances,
 * so each inflate call yields a fresh tree and a fresh binding.
 */
package com.almetor.vionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almetor.vionapp.R;

/**
 * Every field is final and assigned exactly once in the constructor, so one binding always refers
 * to one inflated tree; a new tree needs a new inflate call.
 */
public final class SheetDownloadBinding implements ViewBinding {
    public final TextView actionText;
    public final Button button;
    /**
     * Holds the view with id first_layout, not an id named after this field; the constructor
     * comment shows how positions map.
     */
    public final LinearLayout conBasic;
    /**
     * Holds the view with id fourth_layout.
     */
    public final LinearLayout conFhd;
    public final ImageView iconImage;
    public final TextView detailText;
    public final RadioButton radioFour;
    public final RadioButton radioOne;
    public final RadioButton radioThree;
    public final RadioButton radioTwo;
    /**
     * The inflated top-level view itself rather than a looked-up child; getRoot returns it.
     */
    public final LinearLayout rootLayout;
    public final Button secondButton;
    /**
     * Holds the view with id second_layout.
     */
    public final LinearLayout conSd;
    public final TextView sizeText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final FrameLayout frameContainer;
    /**
     * Holds the view with id third_layout.
     */
    public final LinearLayout conHd;
    public final TextView titleText;
    /**
     * This field and the next three are declared as plain View, so the lookup accepts any widget
     * class, and callers need a cast to use anything beyond View methods.
     */
    public final View vipCard;
    public final View vipDivider;
    public final View vipOnly1;
    public final View vipOnly2;
    public final Button btnGetFeathers;
    /**
     * tvFeathersBasic and tvFeathersSd come from tv_feathers_basic and tv_feathers_sd, the last
     * two ids that inflate checks.
     */
    public final TextView tvFeathersBasic;
    public final TextView tvFeathersSd;

    /**
     * Stores each argument by position and makes no null checks of its own. Parameter names do not
     * follow field names, so the argument order in inflate must stay in step with this list. The
     * first argument, linearLayout, is the root. The fifth, linearLayout2, arrives holding
     * first_layout and becomes conBasic; the sixth becomes conSd, the seventh conHd and the eighth
     * conFhd.
     */
    public SheetDownloadBinding(LinearLayout linearLayout, Button button, Button button2, FrameLayout frameLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, TextView textView2, TextView textView3, TextView textView4, ImageView imageView, TextView textView5, TextView textView6, TextView textView7, View vipCard, View vipDivider, View vipOnly1, View vipOnly2, Button btnGetFeathers, TextView tvFeathersBasic, TextView tvFeathersSd) {
        this.rootLayout = linearLayout;
        this.button = button;
        this.secondButton = button2;
        this.frameContainer = frameLayout;
        this.conBasic = linearLayout2;
        this.conSd = linearLayout3;
        this.conHd = linearLayout4;
        this.conFhd = linearLayout5;
        this.radioOne = radioButton;
        this.radioTwo = radioButton2;
        this.radioThree = radioButton3;
        this.radioFour = radioButton4;
        this.titleText = textView2;
        this.subtitleText = textView3;
        this.detailText = textView4;
        this.iconImage = imageView;
        this.sizeText = textView5;
        this.statusText = textView6;
        this.actionText = textView7;
        this.vipCard = vipCard;
        this.vipDivider = vipDivider;
        this.vipOnly1 = vipOnly1;
        this.vipOnly2 = vipOnly2;
        this.btnGetFeathers = btnGetFeathers;
        this.tvFeathersBasic = tvFeathersBasic;
        this.tvFeathersSd = tvFeathersSd;
    }

    /**
     * Inflates with attachToRoot false, so the tree is never added to viewGroup. viewGroup, which
     * may be null, only supplies layout parameters for the root, and the caller must add getRoot
     * to a parent itself. Every lookup must succeed before a binding is built, so a layout missing
     * any one id cannot produce a partial binding.
     */
    @NonNull
    public static SheetDownloadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.sheet_download, viewGroup, false);
        // Holds the id of the lookup in progress. It is set just before each findChildViewById
        // call, so when a lookup returns null this variable already names that view for the
        // exception at the end. Starting at R.id.button covers the case where the very first
        // lookup fails.
        int missingId = R.id.button;
        Button button = ViewBindings.findChildViewById(inflate, R.id.button);
        // Each nested check continues only when the view just found is non-null; the first null
        // skips every later lookup, and control falls out of all the braces to the final throw.
        if (button != null) {
            missingId = R.id.second_button;
            Button button2 = ViewBindings.findChildViewById(inflate, R.id.second_button);
            if (button2 != null) {
                missingId = R.id.frame_container;
                FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.frame_container);
                if (frameLayout != null) {
                    missingId = R.id.first_layout;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.first_layout);
                    if (linearLayout != null) {
                        missingId = R.id.second_layout;
                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(inflate, R.id.second_layout);
                        if (linearLayout2 != null) {
                            missingId = R.id.third_layout;
                            LinearLayout linearLayout3 = ViewBindings.findChildViewById(inflate, R.id.third_layout);
                            if (linearLayout3 != null) {
                                missingId = R.id.fourth_layout;
                                LinearLayout linearLayout4 = ViewBindings.findChildViewById(inflate, R.id.fourth_layout);
                                if (linearLayout4 != null) {
                                    missingId = R.id.radio_one;
                                    RadioButton radioButton = ViewBindings.findChildViewById(inflate, R.id.radio_one);
                                    if (radioButton != null) {
                                        missingId = R.id.radio_two;
                                        RadioButton radioButton2 = ViewBindings.findChildViewById(inflate, R.id.radio_two);
                                        if (radioButton2 != null) {
                                            missingId = R.id.radio_three;
                                            RadioButton radioButton3 = ViewBindings.findChildViewById(inflate, R.id.radio_three);
                                            if (radioButton3 != null) {
                                                missingId = R.id.radio_four;
                                                RadioButton radioButton4 = ViewBindings.findChildViewById(inflate, R.id.radio_four);
                                                if (radioButton4 != null) {
                                                    missingId = R.id.title_text;
                                                    TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.title_text);
                                                    if (textView2 != null) {
                                                        missingId = R.id.subtitle_text;
                                                        TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.subtitle_text);
                                                        if (textView3 != null) {
                                                            missingId = R.id.detail_text;
                                                            TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.detail_text);
                                                            if (textView4 != null) {
                                                                missingId = R.id.icon_image;
                                                                ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.icon_image);
                                                                if (imageView != null) {
                                                                    missingId = R.id.size_text;
                                                                    TextView textView5 = ViewBindings.findChildViewById(inflate, R.id.size_text);
                                                                    if (textView5 != null) {
                                                                        missingId = R.id.status_text;
                                                                        TextView textView6 = ViewBindings.findChildViewById(inflate, R.id.status_text);
                                                                        if (textView6 != null) {
                                                                            missingId = R.id.action_text;
                                                                            TextView textView7 = ViewBindings.findChildViewById(inflate, R.id.action_text);
                                                                            if (textView7 != null) {
                                                                                // The cast requires the layout's top-level element
                                                                                // to be a LinearLayout; any other root type fails
                                                                                // here with ClassCastException.
                                                                                // The VIP and feathers views of DownloadSheet.
                                                                                extras: {
                                                                                    // From here a failed lookup leaves the labeled block
                                                                                    // with break instead of skipping nested braces. This
                                                                                    // reaches the same throw with missingId already
                                                                                    // updated.
                                                                                    missingId = R.id.vip_card;
                                                                                    // Passing missingId as the id is the same as passing
                                                                                    // R.id.vip_card, since it was assigned on the line
                                                                                    // above; the six lookups below follow the same
                                                                                    // pattern.
                                                                                    View vipCard = ViewBindings.findChildViewById(inflate, missingId);
                                                                                    if (vipCard == null) break extras;
                                                                                    missingId = R.id.vip_divider;
                                                                                    View vipDivider = ViewBindings.findChildViewById(inflate, missingId);
                                                                                    if (vipDivider == null) break extras;
                                                                                    missingId = R.id.vip_only1;
                                                                                    View vipOnly1 = ViewBindings.findChildViewById(inflate, missingId);
                                                                                    if (vipOnly1 == null) break extras;
                                                                                    missingId = R.id.vip_only2;
                                                                                    View vipOnly2 = ViewBindings.findChildViewById(inflate, missingId);
                                                                                    if (vipOnly2 == null) break extras;
                                                                                    missingId = R.id.btn_get_feathers;
                                                                                    Button btnGetFeathers = ViewBindings.findChildViewById(inflate, missingId);
                                                                                    if (btnGetFeathers == null) break extras;
                                                                                    missingId = R.id.tv_feathers_basic;
                                                                                    TextView tvFeathersBasic = ViewBindings.findChildViewById(inflate, missingId);
                                                                                    if (tvFeathersBasic == null) break extras;
                                                                                    missingId = R.id.tv_feathers_sd;
                                                                                    TextView tvFeathersSd = ViewBindings.findChildViewById(inflate, missingId);
                                                                                    if (tvFeathersSd == null) break extras;
                                                                                    // Reached only when all twenty-five lookups returned
                                                                                    // non-null views; the argument list must keep the
                                                                                    // constructor's positional order.
                                                                                    return new SheetDownloadBinding((LinearLayout) inflate, button, button2, frameLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, radioButton, radioButton2, radioButton3, radioButton4, textView2, textView3, textView4, imageView, textView5, textView6, textView7, vipCard, vipDivider, vipOnly1, vipOnly2, btnGetFeathers, tvFeathersBasic, tvFeathersSd);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if every view up to detail_text is found but icon_image is not, missingId
        // holds R.id.icon_image. The message then ends with that id's package-qualified resource
        // name, of the form package:id/icon_image. This one throw serves both the nested checks
        // and the labeled block.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root stored by the constructor, which inflate obtained by casting the
        // inflated view; the return type is widened to View.
        return this.rootLayout;
    }
}
