package com.garnolia.propicker.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.garnolia.propicker.ui.ProImagePickerActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Opens the image picker from a screen and hands back what was picked: the file paths of the
 * photos taken with the camera or of the copies of the images chosen in the gallery. The list is
 * empty when the user backs out.
 *
 * Modes: [MODE_CAMERA], [MODE_GALLERY], or [MODE_CAMERA_OR_GALLERY] (the user chooses). Without a
 * mode the gallery opens; without a count one image is picked.
 */
object ProPickerWrapper {

    const val MODE_CAMERA = 0
    const val MODE_GALLERY = 1
    const val MODE_CAMERA_OR_GALLERY = 2

    /** Gets the picked images' file paths, or an empty list. */
    fun interface ResultCallback {
        fun onResult(paths: List<String>)
    }

    /**
     * Each request gets its own registry key, so open requests never share a callback.
     */
    private val requestCount = AtomicInteger()

    fun open(activity: ComponentActivity, callback: ResultCallback) =
        open(activity, MODE_GALLERY, callback)

    fun open(activity: ComponentActivity, mode: Int, callback: ResultCallback) =
        open(activity, mode, 1, false, callback)

    fun open(activity: ComponentActivity, mode: Int, maxCount: Int, multiple: Boolean, callback: ResultCallback) =
        launch(activity, activity.activityResultRegistry, mode, maxCount, multiple, callback)

    fun open(fragment: Fragment, callback: ResultCallback) =
        open(fragment, MODE_GALLERY, callback)

    fun open(fragment: Fragment, mode: Int, callback: ResultCallback) =
        open(fragment, mode, 1, false, callback)

    fun open(fragment: Fragment, mode: Int, maxCount: Int, multiple: Boolean, callback: ResultCallback) =
        launch(fragment.requireContext(), fragment.requireActivity().activityResultRegistry, mode, maxCount, multiple, callback)

    /**
     * The picker may be opened at any time (after a permission answer, say), so its result is
     * registered with the screen's registry for this one request and dropped when it comes back.
     */
    private fun launch(
        context: Context,
        registry: ActivityResultRegistry,
        mode: Int,
        maxCount: Int,
        multiple: Boolean,
        callback: ResultCallback
    ) {
        // Nullable var because the result lambda refers to the launcher before register() has
        // returned it.
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = registry.register(
            "propicker_" + requestCount.incrementAndGet(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            val paths = if (result.resultCode == Activity.RESULT_OK) {
                // A missing paths extra gives an empty list.
                result.data?.getStringArrayListExtra(ProImagePickerActivity.EXTRA_PATHS).orEmpty()
            } else emptyList()
            callback.onResult(paths)
        }
        launcher.launch(ProImagePickerActivity.newIntent(context, mode, maxCount, multiple))
    }
}
