/*
 * Starts the camera only when two things hold: the camera permission, checked once, and a camera
 * provider future that a producer supplies asynchronously. A DisposableEffect keyed on that future
 * runs the preview task on its own single-thread executor and posts the decoded text back to the
 * main thread. On disposal it unbinds every camera use case and shuts the executor down, so
 * leaving the screen stops the camera.
 */
@file:Suppress("UNCHECKED_CAST")

package app.screens

import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.constants2.ConstantRegistry
import app.settings.ui2.CameraPreviewTask
import app.settings.ui2.ContextStoreSuspendLambda
import app.ui.common.pendingText
import app.wallet.TrimAndSubmitContinuation
import camera.CameraSource
import com.google.common.util.concurrent.ListenableFuture
import common.stringResource
import provider.CameraProviderHandle
import text.localized
import java.util.concurrent.Executors

/**
 * The QR scanner that the send form opens: the back camera's preview and frame analysis
 * (CameraPreviewTask) while it shows; the first code read goes, past its "scheme:" prefix
 * (TrimAndSubmitContinuation), to the form's address field (pendingText) and the scanner closes
 * ([onClose]). Without the camera permission it shows why it can't scan.
 */
@Composable
fun QrScanner(onClose: () -> Unit) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val haptics = LocalHapticFeedback.current
    // Remembered without keys, so a permission granted while the scanner shows is not seen until
    // it is composed anew; both the hint text and the effect below follow this value.
    val granted = remember { ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED }
    // Shared with CameraPreviewTask, which can set it from its executor; any non-null value shows
    // below as its toString in the error colour.
    val error = remember { mutableStateOf<Any?>(null) }
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(ConstantRegistry.qrScannerLabel), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(localized(if (granted) WalletTexts.scanHint else WalletTexts.cameraDenied), color = if (granted) MaterialTheme.colorScheme.onBackground else MaterialTheme.colorScheme.error)
        error.value?.let { Text(it.toString(), color = MaterialTheme.colorScheme.error) }
        TextButton(onClick = onClose) { Text(localized(WalletTexts.close)) }
    }
    // The camera provider's future, as the first commit's getInstance block (ContextStoreSuspendLambda) produces it.
    val providerState = produceState<Any?>(null, context, remember(context) { ContextStoreSuspendLambda(context, null) } as suspend ProduceStateScope<Any?>.() -> Unit)
    // Null until the producer sets the future, so the effect below waits for it; a new context
    // restarts the producer.
    val provider = providerState.value as ListenableFuture<*>?
    if (granted && provider != null) DisposableEffect(provider) {
        // One executor per effect run: it runs CameraPreviewTask, is also handed to it, and
        // onDispose shuts it down.
        val executor = Executors.newSingleThreadExecutor()
        val main = Handler(Looper.getMainLooper())
        // Posts to the main looper, so the write to pendingText and onClose run on the main thread
        // whatever thread delivers the result.
        val onResult = TrimAndSubmitContinuation(haptics, { text: Any? ->
            main.post { pendingText = text as String; onClose() }
        }, null)
        executor.execute(
            CameraPreviewTask(mutableStateOf<Any?>(null), owner, CameraSource.DEFAULT_BACK_CAMERA, PreviewView(context),
                mutableStateOf<Any?>(null), error, onResult, executor, mutableStateOf<Any?>(provider)),
        )
        // Runs when the provider future changes or the scanner leaves composition; get() waits for
        // the future if it has not completed yet.
        onDispose {
            (provider.get() as CameraProviderHandle).lifecycleProvider.unbindAll()
            executor.shutdown()
        }
    }
}
