package app.support

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import java.io.File

/**
 * Takes one photo for the image picker sheet (layout activity_camera). The viewfinder shows the camera preview; the record
 * button captures into a file in the cache folder and ImageSaveCallback hands its path back as the
 * result. The switcher flips between the front and the back camera.
 */
class CameraActivity : AppCompatActivity() {
    private lateinit var viewFinder: PreviewView
    private val imageCapture = ImageCapture.Builder().build()
    private var lensFacing = CameraSelector.LENS_FACING_FRONT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activityCamera)
        viewFinder = findViewById(ViewIds.viewFinder)
        findViewById<View>(ViewIds.recordButton).setOnClickListener { takePhoto() }
        findViewById<View>(ViewIds.frontBackCameraSwitcher).setOnClickListener {
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
            startCamera()
        }
        startCamera()
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            val provider = providerFuture.get()
            val preview = Preview.Builder().build()
            preview.surfaceProvider = viewFinder.surfaceProvider
            provider.unbindAll()
            provider.bindToLifecycle(this, CameraSelector.Builder().requireLensFacing(lensFacing).build(), preview, imageCapture)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePhoto() {
        val file = File(cacheDir, "${System.currentTimeMillis()}.jpg")
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        imageCapture.takePicture(options, ContextCompat.getMainExecutor(this), ImageSaveCallback(file, this))
    }
}
