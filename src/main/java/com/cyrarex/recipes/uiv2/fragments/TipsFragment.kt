/*
 * Runs a tips settings screen where the user turns tip notifications on or off, picks the time
 * they are shown and pages through the tips themselves. On Android 13 and later, turning tips on
 * needs the notification permission. A launcher registered in onCreate asks for it and saves the
 * setting only if it is granted. The tips view model's selectedTip, an orderNum, links the
 * ViewPager2 and a row of indicator views. Swipes post it, and observers move the pager and dim
 * every indicator except the matching one. The selection code indexes tipsList with !!, so the
 * list must be loaded first.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.Manifest
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.timePicker
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2TipsBinding
import com.cyrarex.recipes.ui.viewmodel.TipViewModel
import com.cyrarex.recipes.uiv2.adapters.TipsListRecyclerAdapter
import com.cyrarex.recipes.utils.PermissionUtil

class TipsFragment: MainActivityDirectFragment() {

    private lateinit var binding: FragmentV2TipsBinding
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override val showBottomNavigationView: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment starts; a denial leaves the saved setting unchanged and only shows a toast.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModelProvider.tipsViewModel.saveTipsEnabledSettings(true)
            } else {
                Toast.makeText(activity, R.string.permission_notifications_denied, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentV2TipsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@TipsFragment
            tipsViewModel = viewModelProvider.tipsViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backLayout.setOnClickListener {
            goBack()
        }

        binding.tipsForParentsTitle.text = stringDataSource.getString("tipsbannertitle")
        binding.showTipsAtCaption.text = stringDataSource.getString("showtips")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The saved setting can still say enabled after the permission was revoked in system
            // settings, so it is switched off here to match what can actually be posted.
            if (viewModelProvider.tipsViewModel.tipsEnabled.value == true && !PermissionUtil.isNotificationPermissionGranted(requireContext())) {
                viewModelProvider.tipsViewModel.saveTipsEnabledSettings(false)
            }
        }

        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) {
            binding.showTipsAtValue.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(
                requireContext(), it.colorResourceId
            )))
        }

        binding.showTipsAtValue.setOnClickListener {
            MaterialDialog(requireContext()).show {
                timePicker { _, calendar ->
                    viewModelProvider.tipsViewModel.saveTipsShowTimeSettings(calendar)
                }
            }
        }

        binding.tipsSwitcherLayout.setOnClickListener {
            // The click lands on the surrounding layout, so the requested state is the inverse of
            // the switch's current checked value; the switch is not toggled directly here.
            val enabled = !binding.tipsEnabledSwitch.isChecked
            if (enabled) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!PermissionUtil.isNotificationPermissionGranted(requireContext())) {
                        // Saving is deferred to the launcher callback, which stores true only when
                        // the permission is granted.
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        return@setOnClickListener
                    }
                }
                viewModelProvider.tipsViewModel.saveTipsEnabledSettings(true)
            } else {
                viewModelProvider.tipsViewModel.saveTipsEnabledSettings(false)
            }
        }

        binding.tipsViewPager.adapter = TipsListRecyclerAdapter(this)
        // The pager's inner RecyclerView must not take part in nested scrolling
        (binding.tipsViewPager.children.firstOrNull { it is RecyclerView } as RecyclerView?)
            ?.isNestedScrollingEnabled = false 

        viewModelProvider.tipsViewModel.selectedTip.observe(viewLifecycleOwner) {
            // indexOfFirst gives -1 when no tip has this orderNum, and the !! throws if tipsList
            // has not been loaded yet.
            val index = viewModelProvider.tipsViewModel.tipsList.value!!.indexOfFirst { tip ->
                tip.orderNum == it
            }
            // After a swipe, onPageSelected posts the same orderNum back, so this observer runs
            // again with that page already current.
            binding.tipsViewPager.setCurrentItem(index, true)
        }
        binding.tipsViewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // postValue delivers the change later on the main thread; swiping to position 2
                // publishes tipsList[2].orderNum as the selection.
                viewModelProvider.tipsViewModel.selectedTip.postValue(
                    viewModelProvider.tipsViewModel.tipsList.value!![position].orderNum
                )
            }
        })

        // Asks the view model to reload the tips; the tipsList observer below rebuilds the
        // indicators when the list changes.
        viewModelProvider.tipsViewModel.updateTips()

        mainActivity.viewModelProvider.tipsViewModel.tipsList.observe(viewLifecycleOwner) { tipsList ->
            binding.tipsIndicatorLayout.removeAllViews()
            tipsList.forEach {
                val indicator = ImageView(requireContext())
                // The tag holds orderNum so that the selection observer can match each indicator
                // with an equality check.
                indicator.tag = it.orderNum
                indicator.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.background_v2_black_button))
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Weight 1 with every indicator alike splits the row evenly, so five tips give
                // each about a fifth of the width, less the 3-pixel margins on each side.
                layoutParams.weight = 1f
                layoutParams.setMargins(3, 0, 3, 0)
                binding.tipsIndicatorLayout.addView(indicator, layoutParams)
            }
        }
        mainActivity.viewModelProvider.tipsViewModel.selectedTip.observe(viewLifecycleOwner) { selected ->
            binding.tipsIndicatorLayout.children.forEach {
                // With selected equal to 3, the indicator tagged 3 is drawn fully opaque and every
                // other one at 0.1 alpha.
                it.alpha = if (it.tag == selected) 1f else 0.1f
            }
        }    
    }
}
