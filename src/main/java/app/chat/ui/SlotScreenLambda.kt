/*
 * Renders one of two layouts from a kind value and two no-argument callbacks. Kind 0 hands the
 * callbacks to ModalSlotItems helpers. Every other kind draws a centered full-screen prompt with
 * an image, a title, a description and two buttons. topSlot is the confirming action and
 * bottomSlot the dismissing one, so swapping the constructor arguments swaps what the buttons do.
 */
package app.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.painterOf
import app.constants2.ConstantRegistry
import app.modal.ModalButtonContent
import app.theme.ThemeUtils
import app.player.ResourceResolver

class SlotScreenLambda(
    val kind: Int,
    val topSlot: () -> Unit,
    val bottomSlot: () -> Unit
) {
    // kind 0 renders the section items, any other kind the full modal screen
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // topSlot is passed to w before bottomSlot is passed to C, and that sets the order
                // in which they emit.
                android.support.v4.media.session.ModalSlotItems.w(topSlot)
                android.support.v4.media.session.ModalSlotItems.C(bottomSlot)
            }
            else -> {
                // The 32dp padding is applied after fillMaxSize, so content is centered in the
                // screen area less 32dp on every side.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(32.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The image resource depends on ThemeUtils.isDarkTheme() at composition time.
                    // ContentScale.Fit keeps its aspect ratio within a box of full width by 120dp.
                    Image(
                        painter = painterOf(if (ThemeUtils.isDarkTheme()) ConstantRegistry.icon203 else ConstantRegistry.icon200),
                        contentDescription = ResourceResolver.resolve(ConstantRegistry.modalImageDescription),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(120.dp),
                        contentScale = ContentScale.Fit,
                    )
                    // The vertical gaps are 48dp after the image, 16dp above and 48dp below the
                    // description, and 16dp between the buttons.
                    Spacer(modifier = Modifier.height(48.dp))
                    Text(
                        text = ResourceResolver.resolve(ConstantRegistry.modalTitle),
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = ResourceResolver.resolve(ConstantRegistry.modalDescription),
                        modifier = Modifier.padding(top = 16.dp, bottom = 48.dp),
                        color = MaterialTheme.colors.secondary,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                    )
                    // The filled button uses topSlot directly as its click handler, and its label
                    // comes from ModalButtonContent.confirmContent rather than being built here.
                    Button(
                        onClick = topSlot,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
                        content = ModalButtonContent.confirmContent,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // bottomSlot becomes the click handler of the lower-emphasis text button,
                    // whose label is ModalButtonContent.dismissContent.
                    TextButton(
                        onClick = bottomSlot,
                        content = ModalButtonContent.dismissContent,
                    )
                }
            }
        }
    }
}
