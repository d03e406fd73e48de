/*
 * Runs a CameraX preview and still capture inside the picker screen. onCreateView inflates the
 * layout and adds the controls into its root. onViewCreated wires the buttons and zoom bar, then
 * fetches the camera provider asynchronously and binds. bindCamera runs again on each lens switch
 * and carries over the flash mode and the zoom bar's position. takePhoto writes a JPEG into the
 * cache's propicker folder and hands its path to ProImagePickerActivity.onImageCaptured.
 */
package com.garnolia.propicker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garnolia.propicker.R
import com.garnolia.propicker.databinding.CameraControllerUiBinding
import com.garnolia.propicker.databinding.DialogProgressBinding
import com.garnolia.propicker.databinding.FragmentImageProviderBinding
import java.io.File

/**
 * The camera: a preview with the shutter, the flash switch, the lens switch and the zoom. A
 * photo is saved in the app's cache and handed to the picker screen.
 */
class ImageProviderFragment : Fragment() {

    /**
     * Both bindings are set in onCreateView and cleared in onDestroyView, so callbacks that may
     * arrive later reach them through null checks and return early.
     */
    private var binding: FragmentImageProviderBinding? = null
    private var controls: CameraControllerUiBinding? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    /**
     * Kept across rebinds so bindCamera picks the same lens again; it changes only after
     * flipCamera confirms that the other lens exists.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Held here as well as on imageCapture because bindCamera builds a new ImageCapture on each
     * call and must carry the choice over.
     */
    private var flashMode = ImageCapture.FLASH_MODE_OFF
    private var progress: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FragmentImageProviderBinding.inflate(inflater, container, false)
        binding = view
        // With attachToRoot true, the controls are added into the fragment's root view and become
        // part of the hierarchy returned below.
        controls = CameraControllerUiBinding.inflate(inflater, view.root, true)
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ui = controls ?: return
        ui.fabCamera.setOnClickListener { takePhoto() }
        ui.flipCamera.setOnClickListener { flipCamera() }
        ui.btnFlash.setOnClickListener {
            flashMode = if (flashMode == ImageCapture.FLASH_MODE_OFF) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
            // Setting it on the live use case affects the next photo without a rebind; before
            // binding, imageCapture is null and the value waits in flashMode.
            imageCapture?.flashMode = flashMode
            ui.btnFlash.setImageResource(
                if (flashMode == ImageCapture.FLASH_MODE_ON) R.drawable.propicker_ic_flash_on else R.drawable.propicker_ic_flash_off
            )
        }
        ui.zoomSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                // Maps the bar position onto the linear zoom range 0 to 1. For example, progress
                // 25 with max 100 gives 0.25. Before a camera is bound the change is dropped, and
                // bindCamera applies the bar's position later.
                camera?.cameraControl?.setLinearZoom(value / seekBar.max.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        val future = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, where lifecycle binding happens; if the view is
        // gone by then, bindCamera stops at its null checks.
        future.addListener({
            cameraProvider = future.get()
            bindCamera()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindCamera() {
        val provider = cameraProvider ?: return
        val view = binding ?: return
        val ui = controls ?: return
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(view.viewFinder.surfaceProvider)
        val capture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setFlashMode(flashMode)
            .build()
        imageCapture = capture
        val selector = if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.DEFAULT_FRONT_CAMERA
        else CameraSelector.DEFAULT_BACK_CAMERA
        // Releasing all earlier use cases first lets this method serve both the first binding and
        // a lens switch.
        provider.unbindAll()
        camera = provider.bindToLifecycle(viewLifecycleOwner, selector, preview, capture).also {
            // Applies the bar's current position to the newly bound camera so the zoom matches the
            // control.
            it.cameraControl.setLinearZoom(ui.zoomSeekBar.progress / ui.zoomSeekBar.max.toFloat())
        }
    }

    private fun flipCamera() {
        val provider = cameraProvider ?: return
        val other = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT
        else CameraSelector.LENS_FACING_BACK
        val selector = if (other == CameraSelector.LENS_FACING_FRONT) CameraSelector.DEFAULT_FRONT_CAMERA
        else CameraSelector.DEFAULT_BACK_CAMERA
        // When the device has no camera facing the other way, the tap does nothing and lensFacing
        // keeps its value.
        if (provider.hasCamera(selector)) {
            lensFacing = other
            bindCamera()
        }
    }

    private fun takePhoto() {
        val capture = imageCapture ?: return
        val ui = controls ?: return
        val dir = File(requireContext().cacheDir, "propicker")
        dir.mkdirs()
        // The millisecond timestamp keeps photos taken in different milliseconds apart.
        val file = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
        // The shutter is re-enabled only on error; on success the activity finishes instead.
        ui.fabCamera.isEnabled = false
        showProgress()
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // Only a ProImagePickerActivity host gets the path; under any other host the
                    // photo stays in the cache.
                    hideProgress()
                    (activity as? ProImagePickerActivity)?.onImageCaptured(file.absolutePath)
                }

                override fun onError(exception: ImageCaptureException) {
                    hideProgress()
                    // Reads controls again because the view may have been destroyed while the
                    // capture ran.
                    controls?.fabCamera?.isEnabled = true
                    context?.let { Toast.makeText(it, exception.message, Toast.LENGTH_SHORT).show() }
                }
            })
    }

    private fun showProgress() {
        val dialogBinding = DialogProgressBinding.inflate(layoutInflater)
        // Non-cancelable, so the user cannot dismiss it while the file is being written.
        progress = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).setCancelable(false).show()
    }

    private fun hideProgress() {
        progress?.dismiss()
        // Clearing the reference makes a second call harmless, for example onDestroyView after a
        // capture callback.
        progress = null
    }

    override fun onDestroyView() {
        hideProgress()
        cameraProvider?.unbindAll()
        binding = null
        controls = null
        super.onDestroyView()
    }
}
