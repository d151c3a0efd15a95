/*
 * Implements one activity result contract per kind: intent sender requests, document creation,
 * content picking, permission requests, raw intents, and image or video picking.
 * getSynchronousResult can answer without launching anything, and a null from it means the intent
 * from createIntent must be launched. parseResult later turns the returned code and intent into
 * that kind's output. Input and output are untyped, so each caller must pass the type its kind
 * casts to. The same kind number must be used across all three methods.
 */
package fragment

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.webkit.compat.SynchronousResult
import g.ActivityResult
import g.IntentSenderRequest
import h.ActivityResultContract
import ia.TraceHelper
import app.ui.DialogController
import app.ui.showMessage
import app.constants2.ConstantRegistry

class StandardResultContract(private val kind: Int) :
    ActivityResultContract<Any?, Any?>() {

    /**
     * Every kind builds a new intent except 5, which returns the caller's intent unchanged. Kinds
     * 7 and above pick from the internal MediaStore collections.
     */
    override fun createIntent(context: Context, input: Any?): Intent {
        when (kind) {
            0 -> {
                // request is a var because it may be swapped for a copy without the fill-in
                // intent.
                var request = input as IntentSenderRequest
                val intent =
                    Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").apply {
                        val fillInIntent = request.fillInIntent
                        if (fillInIntent != null) {
                            // The options bundle is moved out of the fill-in intent onto the outer
                            // intent, so it is carried only once. The request is rebuilt only when
                            // such a bundle was present.
                            fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")?.let { options ->
                                putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", options)
                                fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                                // Requests flagged by a fragment are sent without their fill-in intent
                                if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) request = IntentSenderRequest(request.intentSender, null, request.flagsMask, request.flagsValues)
                            }
                        }
                        // The request is stored after the possible rebuild, so the launched intent
                        // carries the rebuilt copy.
                        putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request)
                    }
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) Log.v("FragmentManager", "CreateIntent created the following intent: $intent")
                return intent
            }
            1 -> {
                val input = input as String
                // Any MIME type is allowed; the input string only supplies the suggested file
                // title.
                return Intent(Intent.ACTION_CREATE_DOCUMENT).setType("*/*")
                    .putExtra(Intent.EXTRA_TITLE, input)
            }
            2 -> {
                val input = input as String
                // The input is the MIME type filter, and only openable content is offered.
                return Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE).setType(input)
            }
            3 -> {
                val input = input as Array<String>
                return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
            }
            4 -> {
                // The single permission is wrapped in a one-element array, so the intent has the
                // same shape as in kind 3.
                val input = arrayOf(input as String)
                return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
            }
            5 -> {
                val input = input as Intent
                return input
            }
            6 -> {
                val input = input as String
                val parts = input.split(";")
                val mime = parts[0]
                val mimes = if (parts.isEmpty()) null else parts.toTypedArray()
                return Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE).setType(mime)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    .apply {
                        if (mimes != null) putExtra(Intent.EXTRA_MIME_TYPES, mimes)
                    }
            }
            else -> {
                when (kind) {
                    7 -> {
                        return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI).setType("image/*")
                    }
                    8 -> {
                        return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true).setType("image/*")
                    }
                    else -> {
                        // Any kind above 8 falls through to this multi-select video picker.
                        return Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true).setType("video/*")
                    }
                }
            }
        }
    }

    /**
     * A null return means there is no immediate answer and the intent must be launched; kinds 1, 2
     * and 6 always launch.
     */
    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? {
        when (kind) {
            1 -> {
                return null
            }
            2 -> {
                return null
            }
            3 -> {
                val input = input as Array<String>
                // An empty permission list resolves at once with an empty map, without launching.
                if (input.isEmpty()) return SynchronousResult(emptyMap<String?, Boolean>(), 12)
                for (s in input) {
                    // One ungranted permission is enough to fall back to launching the request for
                    // the whole array.
                    if (TraceHelper.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED) return null
                }
                // When every permission is granted, each maps to true. For example, [CAMERA,
                // RECORD_AUDIO] gives {CAMERA=true, RECORD_AUDIO=true}.
                return SynchronousResult(input.associate { it to true }, 12)
            }
            4 -> {
                val input = input as String
                // Only an already granted permission answers at once with true; otherwise the
                // request is launched.
                return if (TraceHelper.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) SynchronousResult(
                    true,
                    12
                )
                else null
            }
            6 -> {
                val input = input as String
                return null
            }
            else -> {
                // Kinds 0, 5, 7 and above defer to the base contract.
                return super.getSynchronousResult(context, input)
            }
        }
    }

    /**
     * Kinds 0 and 5 wrap the code and intent as they are. Kinds 1 to 4 and 6 check for RESULT_OK.
     * Kinds 7 and above read the intent whatever the code.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        when (kind) {
            0 -> {
                return ActivityResult(resultCode, intent)
            }
            1 -> {
                // A non-OK result gives null instead of reading the intent's data URI.
                val intent = if (resultCode == Activity.RESULT_OK) intent else null
                return intent?.getData()
            }
            2 -> {
                val intent = if (resultCode == Activity.RESULT_OK) intent else null
                return intent?.getData()
            }
            3 -> {
                var output: Map<String, Boolean>? = null
                // Without an OK code and a result intent, the output falls back to an empty map.
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    val permissions =
                        intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
                    val grantResults =
                        intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    if (grantResults != null && permissions != null) {
                        val grantState =
                            grantResults.toTypedArray().map { it == PackageManager.PERMISSION_GRANTED }
                        // Names pair with results by position, zip stops at the shorter array, and
                        // a repeated name keeps its last result. For example, names [A, B] with
                        // results [PERMISSION_GRANTED, PERMISSION_DENIED] give {A=true, B=false}.
                        output = permissions.zip(grantState).toMap()
                    }
                }
                return output ?: emptyMap<String?, Boolean>()
            }
            4 -> {
                // True only when the result is OK and at least one grant result is
                // PERMISSION_GRANTED. A missing grant array gives false, because null is not equal
                // to true.
                return intent != null && resultCode == Activity.RESULT_OK && intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    ?.any { it == PackageManager.PERMISSION_GRANTED } == true
            }
            5 -> {
                return ActivityResult(resultCode, intent)
            }
            6 -> {
                val intent = if (resultCode == Activity.RESULT_OK) intent else null
                // URIs are collected in an insertion-ordered set, so the data URI comes first and
                // is returned once even if the clip data repeats it.
                return if (intent == null) emptyList<Uri>() else mutableSetOf<Uri>()
                    .let { uris ->
                        intent.data?.let { dat -> uris += dat }
                        val clip = intent.clipData
                        if (clip != null || uris.isNotEmpty()) {
                            if (clip != null) {
                                // Clip items with no URI are skipped.
                                repeat(clip.itemCount) { i ->
                                    clip.getItemAt(i).uri?.let { uri -> uris += uri }
                                }
                            }
                            ArrayList(uris)
                        } else {
                            emptyList<Uri>()
                        }
                    }
            }
            7 -> {
                return intent?.getData()
            }
            8 -> {
                // A single data URI takes precedence over clip data and yields a one-element list.
                val selectedUri: Uri? = intent?.getData()
                val clipData: ClipData? = intent?.getClipData()
                return when {
                    selectedUri != null -> listOf(selectedUri)
                    clipData != null -> {
                        // At most 10 items are taken; the user is told when more were picked
                        val uris = ArrayList<Uri>()
                        // The cap counts clip items, not URIs. With 12 items, the first 10 are
                        // read, any of them without a URI are dropped, and the too-many-images
                        // message is shown.
                        val count = minOf(clipData.itemCount, 10)
                        for (i in 0 until count) {
                            clipData.getItemAt(i).uri?.let { uri -> uris.add(uri) }
                        }
                        if (clipData.itemCount > 10) {
                            DialogController.showMessage(DialogController.instance, ConstantRegistry.tooManyImagesTitle, ConstantRegistry.tooManyImagesText)
                        }
                        uris
                    }
                    else -> emptyList<Uri>()
                }
            }
            else -> {
                // Same selection as kind 8 but for videos: the video message is shown when more
                // than 10 clip items arrive.
                val selectedUri: Uri? = intent?.getData()
                val clipData: ClipData? = intent?.getClipData()
                when {
                    selectedUri != null -> return listOf(selectedUri)
                    clipData != null -> {
                        val uris = ArrayList<Uri>()
                        val count = minOf(clipData.itemCount, 10)
                        for (i in 0 until count) {
                            clipData.getItemAt(i).uri?.let { uri -> uris.add(uri) }
                        }
                        if (clipData.itemCount > 10) {
                            DialogController.showMessage(DialogController.instance, ConstantRegistry.tooManyVideosTitle, ConstantRegistry.tooManyVideosText)
                        }
                        return uris
                    }
                    else -> return emptyList<Uri>()
                }
            }
        }
    }
}
