/*
 * Renders ManufacturerDescriptionView with 16.dp padding on every side, for a fully populated
 * ManufacturerVO built from literal values. The object creates the block once, so each composition
 * of it passes the same manufacturer data to the view.
 */
package ru.jalsania.stolichki.ui.compose.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO

object `ComposableSingletons$ManufacturerDescriptionViewKt` {
    val `lambda-1` = composableLambdaInstance(
        key = -1198405805,
        tracked = false,
        block = @Composable {
            ManufacturerDescriptionView(
                modifier = Modifier.padding(16.dp),
                manufacturer = ManufacturerVO(
                    id = 1,
                    title = "Сплат",
                    titleOriginal = "Splat",
                    imageBackgroundColor = null,
                    imageTextColor = null,
                    imageUrl = "https://cdn.pharmacy.example/s/media/brands/3b36d2338725b1f7f99c0df4949e9dc9.jpg",
                    detailDescription = "<p>SPLAT&nbsp; &ndash; Российская компания-производитель зубных паст, зубных щеток, ополаскивателей для полости рта, зубных нитей, очищающих пенок и других продуктов для полости рта.</p>\r\n<p>Более 20 лет SPLAT придерживается подхода &laquo;от человека к человеку&raquo; и создает качественные и эффективные продукты. \"<em>Мы создаем наши товары на собственной экологичной фабрике из лучших компонентов мировых производителей и вкладываем в каждую формулу свою экспертизу, опыт и знания. Для нас важно предлагать не только эффективные, но и инновационные продукты, поэтому уникальность наших рецептур мы подтверждаем более чем 30 патентами в 23 странах мира</em>\".</p>",
                    isBrand = false,
                    stockCount = 111,
                    activeTabId = 1432
                )
            )
        }
    )
}
