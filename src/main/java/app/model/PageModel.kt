package app.model

/**
 * A kind of step that the pickers count in: [size] is what one step of it measures, so that a
 * count of steps measures size times count (PageSizeCalculator).
 */
interface PageModel {
    val size: Int
}
