package android.support.v4.media.session

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.LocalAppColors
import app.compose.textPrimary
import app.compose.textSecondary
import app.player.ActivityTracker

// The project composables that R8 merged into b_2 (b_2.java forwards to them with the composer).

/** One country of the onboarding's country list: its flag and name, then four lines about it. */
@Composable
fun CountryRow(flag: String, name: String, line1: String, line2: String, line3: String, line4: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp)) {
        Text(flag, fontSize = 24.sp)
        Spacer(Modifier.width(12.dp))
        Column {
            Text(name, color = LocalAppColors.current.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            for (line in listOf(line1, line2, line3, line4)) {
                Text(line, color = LocalAppColors.current.textSecondary, fontSize = 14.sp)
            }
        }
    }
}

/** The version line of the onboarding's modal: the app's version name, from its package. */
@Composable
fun VersionLine() {
    val context = ActivityTracker.context()
    // Nothing shows when the package gives no version name.
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: return
    Text(
        "v$version",
        Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
        color = LocalAppColors.current.textSecondary,
        fontSize = 13.sp,
    )
}
