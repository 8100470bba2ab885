package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** The design's text styles: a title (bold). */
@Composable
fun TitleText(modifier: Modifier = Modifier, text: String, fontSize: TextUnit, color: Color) =
    Text(text, modifier, color = color, fontSize = fontSize, fontWeight = FontWeight.Bold)

/** Body text. */
@Composable
fun BodyText(modifier: Modifier = Modifier, text: String, fontSize: TextUnit, color: Color) =
    Text(text, modifier, color = color, fontSize = fontSize)

/** A caption (light). */
@Composable
fun CaptionText(modifier: Modifier = Modifier, text: String, fontSize: TextUnit, color: Color) =
    Text(text, modifier, color = color, fontSize = fontSize, fontWeight = FontWeight.Light)

/** A label (medium). */
@Composable
fun LabelText(modifier: Modifier = Modifier, text: String, fontSize: TextUnit, color: Color) =
    Text(text, modifier, color = color, fontSize = fontSize, fontWeight = FontWeight.Medium)
