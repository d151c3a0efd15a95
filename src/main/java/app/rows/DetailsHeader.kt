package app.rows

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.model.Details

/** A details section's title ([details]' title). */
@Composable
fun DetailsHeaderContent(details: Details) = Text(details.title, style = MaterialTheme.typography.titleMedium)
