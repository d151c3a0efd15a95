package app.model

/** A network settings form's choices as ValueChangeHandler replaces them one by one: the [item], the [reaction] and the [target]. */
data class ChatRegistryState(val item: ListItemModel? = null, val reaction: ReactionEvent? = null, val target: ReactionTarget? = null)

/** An entry that a settings list picks (the network settings' chosen item), by its [name]. */
class ListItemModel(val name: String = "")

/** A chat profile as a profile picker compares it (its id): the core's [User2]. */
typealias UserProfile = User2
