/*
 * Lets the user pick images and returns their absolute file paths to the caller. The start mode
 * read in onCreate leads to the camera fragment, the system content picker, or a dialog that
 * chooses between them. Gallery picks are trimmed to the allowed count and copied into the cache
 * on a background thread. Camera photos arrive already saved through onImageCaptured. Results pass
 * through finishWith, where an empty list becomes a cancelled result.
 */
package com.garnolia.propicker.ui

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.garnolia.propicker.R
import com.garnolia.propicker.databinding.ActivityProImagePickerBinding
import com.garnolia.propicker.databinding.DialogImagePickerChooserBinding
import com.garnolia.propicker.util.ProPickerWrapper
import java.io.File
import java.io.IOException

/**
 * The picker screen: the camera (ImageProviderFragment), the device's gallery, or first a choice
 * between the two. It ends with the files of the picked images under [EXTRA_PATHS], or cancelled.
 */
class ProImagePickerActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_MODE = "propicker.extra.MODE"
        const val EXTRA_MAX_COUNT = "propicker.extra.MAX_COUNT"
        const val EXTRA_MULTIPLE = "propicker.extra.MULTIPLE"
        const val EXTRA_PATHS = "propicker.extra.PATHS"
        /**
         * Records whether the chooser dialog was on screen, so it can be shown again after
         * re-creation.
         */
        private const val STATE_CHOOSER = "propicker.state.CHOOSER"

        /**
         * Packs the mode, count and flag as given; maxCount and multiple are adjusted only where
         * they are read.
         */
        fun newIntent(context: Context, mode: Int, maxCount: Int, multiple: Boolean): Intent =
            Intent(context, ProImagePickerActivity::class.java)
                .putExtra(EXTRA_MODE, mode)
                .putExtra(EXTRA_MAX_COUNT, maxCount)
                .putExtra(EXTRA_MULTIPLE, multiple)
    }

    private lateinit var binding: ActivityProImagePickerBinding

    private var chooserDialog: AlertDialog? = null

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK || result.data == null) {
                // Backing out of the picker, or an OK result with no data, ends the screen
                // cancelled.
                finishWith(emptyList())
            } else {
                // The picked items are trimmed to the allowed count before any copying starts.
                copyToCache(pickedUris(result.data!!))
            }
        }

    /**
     * Counts below one are raised to one; for example, 0 or -3 both read as 1.
     */
    private val maxCount: Int
        get() = intent.getIntExtra(EXTRA_MAX_COUNT, 1).coerceAtLeast(1)

    /**
     * Both the flag and room for more than one image are needed: multiple true with maxCount 1
     * still picks one.
     */
    private val multiple: Boolean
        get() = intent.getBooleanExtra(EXTRA_MULTIPLE, false) && maxCount > 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProImagePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // after a re-creation the chooser is shown again, or the camera fragment or the gallery is already on its way
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean(STATE_CHOOSER)) showChooser()
            // Returning here keeps the start mode from launching a second camera or gallery on top
            // of the restored one.
            return
        }
        // A missing extra means the gallery; any other value, including MODE_CAMERA_OR_GALLERY,
        // falls to the chooser.
        when (intent.getIntExtra(EXTRA_MODE, ProPickerWrapper.MODE_GALLERY)) {
            ProPickerWrapper.MODE_CAMERA -> showCamera()
            ProPickerWrapper.MODE_GALLERY -> openGallery()
            else -> showChooser()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // False when the dialog was never created or has been dismissed.
        outState.putBoolean(STATE_CHOOSER, chooserDialog?.isShowing == true)
    }

    private fun showChooser() {
        val chooser = DialogImagePickerChooserBinding.inflate(layoutInflater)
        // Back or an outside tap cancels the dialog and ends the screen cancelled; the buttons'
        // dismiss() does not fire the cancel listener, so the chosen route goes on.
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.propicker_choose)
            .setView(chooser.root)
            .setOnCancelListener { finishWith(emptyList()) }
            .show()
        chooserDialog = dialog
        chooser.btnCamera.setOnClickListener {
            dialog.dismiss()
            showCamera()
        }
        chooser.btnGallery.setOnClickListener {
            dialog.dismiss()
            openGallery()
        }
    }

    private fun showCamera() {
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, ImageProviderFragment())
            .commit()
    }

    private fun openGallery() {
        // Multiple selection is requested only when allowed, but a provider may still return
        // several, and pickedUris trims them.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        galleryLauncher.launch(intent)
    }

    /** One image in the result's data, or several in its clip; never more than the count asked. */
    private fun pickedUris(data: Intent): List<Uri> {
        // Several picks come in clipData; a single pick may arrive there or in data.
        val clip: ClipData? = data.clipData
        val uris = if (clip != null) {
            (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
        } else {
            listOfNotNull(data.data)
        }
        // For example, 7 picks with maxCount 5 and multiple on keep the first 5; with multiple
        // off, only the first is kept.
        return uris.take(if (multiple) maxCount else 1)
    }

    /**
     * The callers read what is picked as files (they upload or compress them by path), so each
     * chosen image is copied into the picker's cache folder, away from the main thread.
     */
    private fun copyToCache(uris: List<Uri>) {
        val dir = File(cacheDir, "propicker")
        // Copying runs off the main thread so large images do not block the UI; finishWith is then
        // posted back to it.
        Thread {
            val paths = uris.mapIndexedNotNull { i, uri ->
                try {
                    dir.mkdirs()
                    // The index keeps apart the names of images copied within the same
                    // millisecond.
                    val file = File(dir, "IMG_" + System.currentTimeMillis() + "_" + i + ".jpg")
                    // A null stream or an IOException drops only that image; the others are still
                    // copied.
                    contentResolver.openInputStream(uri)?.use { input ->
                        file.outputStream().use { input.copyTo(it) }
                        file.absolutePath
                    }
                } catch (e: IOException) {
                    null
                }
            }
            // If every copy failed, paths is empty and the result is cancelled.
            runOnUiThread { finishWith(paths) }
        }.start()
    }

    /** The camera's photo, saved at this path. */
    fun onImageCaptured(path: String) {
        finishWith(listOf(path))
    }

    private fun finishWith(paths: List<String>) {
        if (paths.isEmpty()) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            // ProPickerWrapper reads this list back under EXTRA_PATHS when the result code is OK.
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(EXTRA_PATHS, ArrayList(paths)))
        }
        finish()
    }
}
