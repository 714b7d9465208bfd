package sa.com.brasafen.data.model

import androidx.annotation.Keep

/**
 * Implementers must supply non-null id and title; imageUrl may be null.
 */
@Keep
interface CommonSelectedItem {
  val id: String
  val title: String
  val imageUrl: String?
}
