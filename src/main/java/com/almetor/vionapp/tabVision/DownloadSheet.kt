/*
 * Bottom sheet for one VionItem where the user picks a quality and starts a download or is steered
 * to VIP or feathers. onCreateView sets binding first; onViewCreated then adapts the layout.
 * Premium users see the VIP card. Other users see the get-feathers button, feather costs and
 * VIP-only labels. A quality row is shown only when the item has a value for that quality. Radio
 * and button listeners receive this sheet and call back into it. selectQuality keeps one option
 * checked and switches the second button between "Download" and "Get VIP". onResume may show a
 * one-time tooltip on the feathers button.
 */
package com.almetor.vionapp.tabVision

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.R
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.databinding.SheetDownloadBinding
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.vionPlayer.PlayerPrefs
import tooltip.TooltipBuilder

class DownloadSheet(
    val item: VionItem
) : BottomSheetDialogFragment() {

    /**
     * A no-argument constructor lets the system recreate the fragment. The item is then
     * VionItem.dummy(), not the one first passed in, so the recreated sheet closes.
     */
    constructor() : this(VionItem.dummy())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), it no longer has what it was
        // given, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Set in onCreateView and read by onViewCreated, onResume and selectQuality, so none of them
     * may run before it.
     */
    lateinit var binding: SheetDownloadBinding

    var checkedId: Int? = null

    /**
     * True only after selectQuality ran for 720p or 1080p while premium status was off; any later
     * non-qualifying choice clears it.
     */
    var vipPrompt: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireContext throws when the fragment is detached; the catch then returns, leaving the
        // sheet's views unconfigured.
        val context = try { requireContext() } catch (e: Throwable) { return }

        // Premium status is read once here for layout and DownloadStartListener; selectQuality
        // reads it again on every choice.
        val isPremium = Premium.load(context).status
        if(isPremium) {
            binding.vipCard.visibility = View.VISIBLE
            binding.vipDivider.visibility = View.GONE
        } else {
            binding.btnGetFeathers.visibility = View.VISIBLE
            // A cost label appears only for a positive cost, e.g. basic_feathers = 0 keeps the
            // basic label as the layout set it.
            if(item.basic_feathers > 0 ) binding.tvFeathersBasic.visibility = View.VISIBLE
            if(item.sd_feathers > 0 ) binding.tvFeathersSd.visibility = View.VISIBLE
            binding.vipOnly1.visibility = View.VISIBLE
            binding.vipOnly2.visibility = View.VISIBLE
        }
        binding.radioOne.setOnCheckedChangeListener(DownloadCheckListener(this, 0))
        binding.radioFour.setOnCheckedChangeListener(DownloadCheckListener(this, 1))
        binding.radioThree.setOnCheckedChangeListener(DownloadCheckListener(this, 2))
        binding.radioTwo.setOnCheckedChangeListener(DownloadCheckListener(this, 3))

        // Rows are made visible here only, so a quality whose value MyUtils.isNotEmptyString
        // rejects keeps its layout visibility.
        if(MyUtils.isNotEmptyString(item.basic))
            binding.conBasic.visibility = View.VISIBLE
        if(MyUtils.isNotEmptyString(item.sd))
            binding.conSd.visibility = View.VISIBLE
        if(MyUtils.isNotEmptyString(item.hd)){
            // Premium hides the divider above, but an HD or FHD entry turns it on again, so a
            // premium user sees it only when one of those exists.
            binding.vipDivider.visibility = View.VISIBLE
            binding.conHd.visibility = View.VISIBLE
        }
        if(MyUtils.isNotEmptyString(item.fhd)){
            binding.vipDivider.visibility = View.VISIBLE
            binding.conFhd.visibility = View.VISIBLE
        }
        binding.button.setOnClickListener(DownloadActionListener(this, 0))
        // The premium flag is captured now; a status change while the sheet is open is not seen by
        // this listener.
        binding.secondButton.setOnClickListener(DownloadStartListener(this, isPremium, context))
        binding.tvFeathersBasic.text = "${item.basic_feathers}"
        binding.tvFeathersSd.text = "${item.sd_feathers}"
        // The text is Feathers.getFeathers for the current context, rendered as a string.
        binding.detailText.text = "${this.context?.let { Feathers.getFeathers(it) }}"
        binding.btnGetFeathers.setOnClickListener(DownloadActionListener(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetDownloadBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onResume can run with no attached context; then no tooltip is considered.
        val context = context ?: return
        // The tooltip shows only when PlayerPrefs reports the "btn_get_feathers" hint as due, and
        // is marked shown right after, under the same key.
        val showPrompt = PlayerPrefs.shouldShowHint(context, "btn_get_feathers")
        if(showPrompt) {
            val tooltipView = TooltipBuilder(context)
            tooltipView.anchorView = binding.btnGetFeathers
            tooltipView.text = "Click to earn Premium Feathers"
            tooltipView.gravity = Gravity.BOTTOM
            tooltipView.dismissOnClick = true
            tooltipView.withShadow = false

            tooltipView.build().show()
            PlayerPrefs.markHintShown(context, "btn_get_feathers")
        }
    }

    // Keeps only one quality option checked at a time; HD and FHD need VIP
    fun selectQuality(id: Int) {
        // rdQ240 leaves only radioOne, rdQ1080 only radioTwo, rdQ720 only radioThree and rdQ480
        // only radioFour untouched; an unknown id unchecks nothing but is still stored.
        when (id) {
            R.id.rdQ240 -> {
                binding.radioFour.isChecked = false
                binding.radioThree.isChecked = false
                binding.radioTwo.isChecked = false
            }
            R.id.rdQ1080 -> {
                binding.radioFour.isChecked = false
                binding.radioThree.isChecked = false
                binding.radioOne.isChecked = false
            }
            R.id.rdQ720 -> {
                binding.radioFour.isChecked = false
                binding.radioOne.isChecked = false
                binding.radioTwo.isChecked = false
            }
            R.id.rdQ480 -> {
                binding.radioOne.isChecked = false
                binding.radioThree.isChecked = false
                binding.radioTwo.isChecked = false
            }
        }
        checkedId = id
        // checkedId is already stored, so a detached sheet keeps the choice but leaves the button
        // text and vipPrompt as they were.
        val context = try { requireContext() } catch (e: Throwable) { return }
        val isPremInternal = Premium.load(context).status
        // Without premium, 720p or 1080p turns the button into a "Get VIP" prompt and
        // sets vipPrompt. Any other choice, or premium, restores "Download".
        if (!isPremInternal && (id == R.id.rdQ720 || id == R.id.rdQ1080)) {
            binding.secondButton.text = "Get VIP"
            vipPrompt = true
            binding.secondButton.background.setTint(Color.parseColor("#FFB600"))
        } else {
            vipPrompt = false
            binding.secondButton.text = "Download"
            binding.secondButton.background.setTint(Color.parseColor("#2ECEFE"))
        }
    }
}
