package app.data

/** The model that ComposeBlockLambda kind 1's menu acts on. */
open class SourceModel

/** The model shared by ComposeBlockLambda's panels and menus. */
open class SharedModel {
    companion object
}

/** The entry that ComposeBlockLambda kind 1's menu acts on. */
open class EntryModel

/** The model of a form section (DispatchLambda2 mode 2's FormSection.render), handed to its suspend content. */
open class FormModel
