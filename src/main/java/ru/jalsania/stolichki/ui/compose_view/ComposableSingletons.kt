/*
 * Holds singleton objects, each exposing one composable lambda that renders a fixed sample of a
 * view from this package, using hard-coded value objects and empty strings for unused fields. Four
 * lambdas are wrapped through composableLambdaInstance with tracking off, while the TitleImageView
 * one is a plain composable function value. Each sample builds its StyleVO and StyleTypeListVO
 * inline, fills the children list with an image item followed by a text item, and passes no-op
 * callbacks, so nothing here reads shared state or depends on call order.
 */
package ru.jalsania.stolichki.ui.compose_view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.model.domain.cosmetic.listItem.StyleTypeListVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticBannerVO
import ru.jalsania.model.domain.cosmetic.vo.ImageListVO
import ru.jalsania.model.domain.cosmetic.vo.SrcCosmeticVO
import ru.jalsania.model.domain.cosmetic.vo.StyleVO
import ru.jalsania.model.domain.cosmetic.vo.TextContentVO
import ru.jalsania.model.domain.product.vo.DiscountVO

object `ComposableSingletons$StrikeThroughTextViewKt` {
  /**
   * The body is empty, so rendering this lambda draws nothing.
   */
  val `lambda-1`: ComposableLambda =
      composableLambdaInstance(-992124118, false, @Composable {})
}

object `ComposableSingletons$SubTitleBannerViewKt` {
  val `lambda-1`: ComposableLambda =
      composableLambdaInstance(-284080006, false, @Composable {
    Column {
      // The Column stacks the two banners vertically; the second adds vertical padding and a hex
      // colour string where the first leaves that field empty.
      SubTitleBannerView(Modifier.padding(horizontal = 10.dp), CosmeticBannerVO("", "banner_4", "",
          "ДЕРМАКОСМЕТИКА", "Профессиональный подход к вашей красоте", "", SrcCosmeticVO(
          "https://cdn.pharmacy.example/s/media/dermatology/mobile/main.jpg"), null, null, 0, ""))
      SubTitleBannerView(Modifier.padding(horizontal = 10.dp, vertical = 10.dp),
          CosmeticBannerVO("", "banner_4", "#A3D7B0", "Для детей", "", "", SrcCosmeticVO(
          "https://cdn.pharmacy.example/s/media/dermatology/mobile/dlya-detey.jpg"), null, null, 0, ""))
    }
  })
}

object `ComposableSingletons$TextStickerViewKt` {
  val `lambda-1`: ComposableLambda =
      composableLambdaInstance(1600414282, false, @Composable {
    // Renders one sticker from a fixed DiscountVO whose sale type is SIMPLE.
    TextStickerView(DiscountVO("-25%", DiscountVO.SaleType.SIMPLE, false, 89))
  })
}

object `ComposableSingletons$TitleFullImageBgViewKt` {
  val `lambda-1`: ComposableLambda =
      composableLambdaInstance(1225636812, false, @Composable {
    Column {
      // background is set after construction through apply, so StyleVO must expose it as a mutable
      // property.
      val menStyle: StyleVO = StyleVO("").apply {
        background = "#C8E3F1"
      }
      val menCell: StyleTypeListVO = StyleTypeListVO("", "https://pharmacy.example/more/6962", menStyle,
          null, null, "").apply {
        // children is replaced after construction with a fresh mutable list holding the image item
        // first and the text item second.
        children = mutableListOf<ListItemVO>(ImageListVO("Image", SrcCosmeticVO(
            "https://cdn.pharmacy.example/s/media/bolshe-chem-apteka/mobile/kosmetika-dlya-muzhchin.jpg")),
            TextContentVO("", "Косметика\nдля мужчин"))
      }
      // The callback ignores both of its arguments, so taps in this sample do nothing.
      TitleFullImageBgView(menCell, Modifier.padding(start = 16.dp, end = 16.dp), { _, _ -> })
      val aromaStyle: StyleVO = StyleVO("").apply {
        background = "#C8E3F1"
      }
      val aromaCell: StyleTypeListVO = StyleTypeListVO("", "https://pharmacy.example/more/6962", aromaStyle,
          null, null, "").apply {
        children = mutableListOf<ListItemVO>(ImageListVO("Image", SrcCosmeticVO(
            "https://cdn.pharmacy.example/s/media/bolshe-chem-apteka/mobile/aromoterapiya.jpg")),
            TextContentVO("", "Аромотерапия"))
      }
      TitleFullImageBgView(aromaCell, Modifier.padding(start = 16.dp, end = 16.dp), { _, _ -> })
    }
  })
}

object `ComposableSingletons$TitleImageViewKt` {
  /**
   * Unlike the other objects, this lambda is a plain function value rather than one built with
   * composableLambdaInstance.
   */
  val `lambda-1`: @Composable () -> Unit = {
    Column {
      val bodyStyle: StyleVO = StyleVO("").apply {
        background = "#ED9B6E"
      }
      // The second argument is empty here but holds a link in the lips sample below, so the two
      // calls cover both cases.
      val titleText: StyleTypeListVO = StyleTypeListVO("", "", bodyStyle, null, null, "").apply {
        children = mutableListOf<ListItemVO>(ImageListVO("Image", SrcCosmeticVO(
            "https://cdn.pharmacy.example/s/media/bolshe-chem-apteka/mobile/uhod-za-telom.png")),
            TextContentVO("", "Уход за телом"))
      }
      val modifier: Modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp)
      TitleImageView(titleText, { _, _ -> }, modifier, "")
      val lipsStyle: StyleVO = StyleVO("").apply {
        background = "#F6CDB6"
      }
      val lipsText: StyleTypeListVO = StyleTypeListVO("", "https://pharmacy.example/more/6962", lipsStyle,
          null, null, "").apply {
        children = mutableListOf<ListItemVO>(ImageListVO("Image", SrcCosmeticVO(
            "https://cdn.pharmacy.example/s/media/bolshe-chem-apteka/body/1.svg")),
            TextContentVO("", "Уход за губами, ресницами"))
      }
      val lipsModifier: Modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp)
      // Uses the same padding as the first call but a separate Modifier instance; the last
      // argument is an empty string in both calls.
      TitleImageView(lipsText, { _, _ -> }, lipsModifier, "")
    }
  }
}
