/*
 * Shows a themed dialog of marker types, and picking one sends a flag (whether the marker option
 * was picked) plus the stored location data to a MarkerSelection, then closes the sheet. The
 * constructor writes the location data into the arguments bundle, and the change listener set in
 * onCreateView reads it back from there when a type is picked.
 */
package com.caltetor.fibreone.ui.map

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.caltetor.fibreone.R
import com.caltetor.fibreone.databinding.FragmentMarkerTypeSelectBinding
import com.caltetor.fibreone.ui.utils.marker.MarkerSelection

/**
 * Bottom sheet that asks which marker type to place, then reports the choice with the given
 * location data and closes itself. The location data goes in the arguments, so a sheet the system
 * recreates (no-argument constructor) keeps it and reports to the fragment that shows it.
 */
class MarkerTypeSelectionBottomSheet(
    onMyLocation: Boolean = false,
    location: LatLng? = null,
    private val onMarkerTypeSelected: MarkerSelection? = null
) : BottomSheetDialogFragment() {

    init {
        // The keys onMyLocation and location must match the ones the listener reads; a null
        // location is stored as null and reported as null.
        arguments = bundleOf("onMyLocation" to onMyLocation, "location" to location)
    }

    private lateinit var fragmentMarkerTypeSelectBinding: FragmentMarkerTypeSelectBinding

    override fun getTheme(): Int {
        return R.style.myDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentMarkerTypeSelectBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_marker_type_select, container, false
            )
        // A callback passed to the constructor takes precedence; with none, the parent fragment is
        // cast to MarkerSelection, so that parent must implement it. The first argument is true
        // only when the checked button is the marker button; any other button in the group gives
        // false.
        fragmentMarkerTypeSelectBinding.types.setOnCheckedChangeListener { _, checkedId ->
            (onMarkerTypeSelected ?: parentFragment as MarkerSelection).onMarkerTypeSelected(
                checkedId == fragmentMarkerTypeSelectBinding.marker.id,
                requireArguments().getBoolean("onMyLocation"), requireArguments().getParcelable("location")
            )
            // The sheet closes right after the first reported choice.
            dismiss()
        }

        return fragmentMarkerTypeSelectBinding.root
    }


    /**
     * Builds a white-filled drawable with the top-only corner shape from the style, and copies
     * tint, elevation and stroke from the sheet's current background so that only the shape and
     * fill differ. The sheet's background must be a MaterialShapeDrawable for the cast below.
     */
    private fun createMaterialShapeDrawable(bottomSheet: View): MaterialShapeDrawable {
        val shapeAppearanceModel = ShapeAppearanceModel.builder(
            context, 0, R.style.ShapeAppearance20percentTopOnly
        ).build()

        val currentMaterialShapeDrawableForNav = bottomSheet.background as MaterialShapeDrawable
        val newMaterialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)

        newMaterialShapeDrawable.initializeElevationOverlay(context)
        newMaterialShapeDrawable.setFillColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    bottomSheet.context, R.color.white
                )
            )
        )
        newMaterialShapeDrawable.setTintList(currentMaterialShapeDrawableForNav.tintList)
        newMaterialShapeDrawable.setElevation(currentMaterialShapeDrawableForNav.elevation)
        newMaterialShapeDrawable.strokeWidth = currentMaterialShapeDrawableForNav.strokeWidth
        newMaterialShapeDrawable.strokeColor = currentMaterialShapeDrawableForNav.strokeColor
        return newMaterialShapeDrawable
    }
}
