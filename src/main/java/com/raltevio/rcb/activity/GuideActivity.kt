/*
 * Shows a portrait, edge-to-edge guide screen under the app theme, and builds a user-instructions
 * dialog whose body mixes styled text with two tappable inline links. onCreate installs the splash
 * screen, fixes the orientation and hands rendering to GuideContent. ShowUserInstructionsDialog
 * reads its strings from resources and pairs each link key with an InlineTextContent that sizes
 * and draws the link. It then places those keys into an annotated string. Link taps, dismissal and
 * confirmation are passed out through the three callbacks rather than handled here.
 */
package com.raltevio.rcb.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.raltevio.rcb.R
import unnamed.BaseActivity
import unnamed.DialogSlots
import unnamed.RemoteControlBeanTheme
import unnamed.fillMaxSize
import unnamed.fillMaxWidth
import unnamed.halfWidthCount
import unnamed.primaryColor
import java.util.Locale

class GuideActivity : BaseActivity() {
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen must be installed before super.onCreate, so this call stays
        // first.
        installSplashScreen()
        enableEdgeToEdge()
        // Orientation is fixed before super.onCreate and setContent, so the first composed frame
        // is already portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        setContent {
            RemoteControlBeanTheme {
                GuideContent(activity = this)
            }
        }
    }

    /**
     * The dialog keeps no visibility state of its own, so whether it stays shown is up to the
     * caller. onClickUrl receives StringConstant.urlUserAgreement or
     * StringConstant.urlPrivacyPolicy, depending on which placeholder was tapped.
     */
    @Composable
    fun ShowUserInstructionsDialog(
        onClickUrl: (String) -> Unit,
        onDismissRequest: (Boolean) -> Unit,
        onConfirmation: () -> Unit,
    ) {
        // The keys are never shown. They only pair each appendInlineContent id with its entry in
        // inlineContentMap, so both sides must use the same value.
        val keyUserAgreement = "keyUserAgreement"
        // The lowercased text, using the device locale, is measured for the placeholder width,
        // drawn inside the placeholder and used as its alternate text.
        val textUserAgreement = stringResource(R.string.guide_activity_text_user_agreement).lowercase(Locale.getDefault())
        val keyPrivacyPolicy = "keyPrivacyPolicy"
        val textPrivacyPolicy = stringResource(R.string.guide_activity_text_privacy_policy).lowercase(Locale.getDefault())

        // The full primary colour marks the bold closing line and the joining word, while the
        // 0.7-alpha variant dims the main body.
        val primaryColor = primaryColor()
        val primaryVariant = primaryColor(alpha = .7f)

        val textUserInstructionsBody = stringResource(R.string.guide_activity_text_user_instructions_body)
        val textUserInstructionsBottomBold = stringResource(R.string.guide_activity_text_user_instructions_bottom_bold)
        val textAnd = stringResource(R.string.guide_activity_text_and)

        // Placeholder widths are estimated in em, with narrow characters taking roughly half the space
        val inlineContentMap = mapOf(
            Pair(
                first = keyUserAgreement,
                second = InlineTextContent(
                    placeholder = Placeholder(
                        width = (textUserAgreement.length - textUserAgreement.halfWidthCount * .49f).em,
                        height = 1.5.em,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                    ),
                    children = {
                        Box(
                            modifier = fillMaxSize.clickable { onClickUrl(StringConstant.urlUserAgreement) },
                            contentAlignment = Alignment.Center
                        ) {
                            // A 14-character link with 4 half-width characters gets a placeholder
                            // 14 - 4 × 0.49 = 12.04em wide. The text is centred in a box that
                            // fills the placeholder, so the whole placeholder takes the tap, not
                            // just the glyphs.
                            Text(
                                text = textUserAgreement,
                                style = TextStyle(
                                    color = MaterialTheme.colorScheme.error,
                                    fontWeight = FontWeight.Bold,
                                    textDecoration = TextDecoration.Underline
                                )
                            )
                        }
                    }
                )
            ), Pair(
                first = keyPrivacyPolicy,
                second = InlineTextContent(
                    placeholder = Placeholder(
                        width = (textPrivacyPolicy.length - textPrivacyPolicy.halfWidthCount * .55f).em,
                        height = 1.5.em,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                    ),
                    children = {
                        Box(
                            modifier = fillMaxSize.clickable { onClickUrl(StringConstant.urlPrivacyPolicy) },
                            contentAlignment = Alignment.Center
                        ) {
                            // Built the same way as the user-agreement link, except each
                            // half-width character takes 0.55em off instead of 0.49em. A
                            // 10-character text with 10 half-width characters gets 10 - 5.5 =
                            // 4.5em.
                            Text(
                                text = textPrivacyPolicy,
                                style = TextStyle(
                                    color = MaterialTheme.colorScheme.error,
                                    fontWeight = FontWeight.Bold,
                                    textDecoration = TextDecoration.Underline
                                )
                            )
                        }
                    }
                )
            )
        )
        // The segments run in this order: dimmed body, bold closing line, user-agreement
        // placeholder, joining word, privacy-policy placeholder. No spaces are inserted between
        // them, so any spacing must come from the string resources.
        val annotatedString = buildAnnotatedString {
            withStyle(style = SpanStyle(color = primaryVariant)) {
                append(textUserInstructionsBody)
            }

            withStyle(style = SpanStyle(color = primaryColor, fontWeight = FontWeight.Bold)) {
                append(textUserInstructionsBottomBold)
            }

            appendInlineContent(
                id = keyUserAgreement,
                alternateText = textUserAgreement,
            )

            // The negative BaselineShift lowers the joining word slightly, next to the vertically
            // centred placeholders on either side.
            withStyle(style = SpanStyle(color = primaryColor, baselineShift = BaselineShift(-.07f))) {
                append(textAnd)
            }

            appendInlineContent(
                id = keyPrivacyPolicy,
                alternateText = textPrivacyPolicy
            )
        }

        // Tapping outside the dialog reports false; the dismiss button declines and reports true,
        // which finishes the activity. Only the confirm button calls onConfirmation.
        AlertDialog(
            onDismissRequest = { onDismissRequest(false) },
            confirmButton = {
                TextButton(
                    onClick = onConfirmation,
                    content = DialogSlots.confirmLabel
                )
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        onDismissRequest(true)
                    },
                    content = DialogSlots.dismissLabel
                )
            },
            title = DialogSlots.title,
            text = {
                Column(
                    modifier = fillMaxWidth
                        .fillMaxHeight(.85f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top
                ) {
                    // Passing inlineContentMap is what turns the two placeholder ids into the
                    // clickable boxes. The surrounding column takes 85% of the available height
                    // and scrolls when the text is longer than that.
                    Text(
                        text = annotatedString,
                        inlineContent = inlineContentMap
                    )
                }
            }
        )
    }
}
