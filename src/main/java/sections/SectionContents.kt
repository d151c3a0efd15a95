/*
 * Draws five different column bodies through one Function3 whose invoke switches on variant: a
 * group-member action area, a database-error form, a contact section action with a caption, a
 * titled dialog body, and the full settings screen. Each secondary constructor fixes a variant
 * number and stores its arguments in the eight generic fields, so the same field means different
 * things per variant and invoke casts it back to the type that constructor took. invoke receives a
 * column scope, a composer and a changed bit mask; a branch may skip when the mask and composer
 * allow it, and otherwise emits its UI. Click callbacks are cached in the composer's remembered
 * slots and rebuilt only when the inputs they capture change. Groups and nodes are opened and
 * closed in strict pairs, so any added call must keep that nesting.
 */
package sections

import android.support.v4.media.session.b_2
import assets.AppRes
import colors.Palette
import composables.Lambdas
import core.ContactActions
import core.ContactInfo
import core.DatabaseModel
import core.GroupInfo
import core.GroupMember
import core.MemberActions
import core.MemberRole
import core.SectionOptions
import core.SettingsState
import core.ToggleActions
import core.UserProfile
import coroutines.Scope
import dberrors.DatabaseErrorViews
import decor.SectionIcons
import dialogs.DialogBody
import fonts.Weights
import handlers.DatabaseHandlers
import headers.ScreenHeaders
import imaging.Avatars
import images.ImageLoader
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.Spacers
import lookup.TextLookup
import material.ColorLocals
import material.ColorPalette
import material.NodeHelpers
import material.TextStyles
import material.TextViews
import material.TypographyLocals
import measure.Scales
import node.NodeOps
import pictures.Pictures
import platform.LinkHandler
import rows.RowContent
import runtime.ComposeConstants
import runtime.ComposeContext
import runtime.ComposeUtils
import runtime.MutableValue
import screens.ConfirmDatabaseCallback
import screens.SectionActionCallback
import screens.SectionContentLambdas
import shapes.Shapes
import state.Defaults
import state.ErrorState
import state.SectionKind
import texts.TextLoader
import ui.Alignments
import ui.EmptyModifier
import ui.Materializer
import units.TextUnits
import unnamed.SectionBody
import views.Views
import widgets.AccountSection
import widgets.Buttons
import runtime.*
import material.headline
import core.connection
import core.isActive
import core.role

/**
 * Composable section bodies sharing one implementation; [variant] selects which body is drawn.
 */
class SectionContents private constructor(
    @JvmField val variant: Int,
    @JvmField val holder: Any?,
    @JvmField val flag: Boolean,
    @JvmField val subject: Any?,
    @JvmField val target: Any?,
    @JvmField val label: Any?,
    @JvmField val primaryAction: Any?,
    @JvmField val secondaryAction: Any?,
    @JvmField val tail: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Variant 1, the database-error form: holder is fieldState, flag is enabled, subject is
     * database, target is confirmState, label is error, primaryAction is progressState,
     * secondaryAction is resultState and tail is dialogState.
     */
    constructor(
        fieldState: MutableValue<*>,
        enabled: Boolean,
        database: DatabaseModel,
        confirmState: MutableValue<*>,
        error: ErrorState,
        progressState: MutableValue<*>,
        resultState: MutableValue<*>,
        dialogState: MutableValue<*>
    ) : this(1, fieldState, enabled, database, confirmState, error, progressState, resultState, dialogState)

    /**
     * Variant 4, the settings screen: holder is linkHandler, flag is darkMode, subject is profile,
     * target is settings, label is onAccountAction, primaryAction is onNavigate, secondaryAction
     * is onApplicationAction and tail is onApplicationExtra. invoke draws this body from its else
     * branch, so it also catches any variant other than 0 to 3.
     */
    constructor(
        profile: UserProfile?,
        darkMode: Boolean,
        settings: SettingsState,
        onAccountAction: Function1<*, *>,
        onNavigate: Function1<*, *>,
        onApplicationAction: Function1<*, *>,
        onApplicationExtra: Function1<*, *>,
        linkHandler: LinkHandler
    ) : this(4, linkHandler, darkMode, profile, settings, onAccountAction, onNavigate, onApplicationAction, onApplicationExtra)

    /**
     * Variant 3, the dialog body: the argument order differs from the field order. holder is
     * error, flag is enabled, subject is title, target is value, label is heading, primaryAction
     * is onConfirm, secondaryAction is hint and tail is onValueChange.
     */
    constructor(
        heading: String?,
        title: String?,
        value: String,
        hint: String,
        onValueChange: Function2<*, *, *>,
        error: String,
        enabled: Boolean,
        onConfirm: () -> Unit
    ) : this(3, error, enabled, title, value, heading, onConfirm, hint, onValueChange)

    /**
     * Variant 2, the contact section: holder is state, flag is enabled, subject is kind, target is
     * identifier, label is actionLabel, primaryAction is contact, secondaryAction is actions and
     * tail is caption.
     */
    constructor(
        actionLabel: String?,
        kind: SectionKind?,
        state: MutableValue<*>,
        identifier: String,
        enabled: Boolean,
        contact: ContactInfo,
        actions: ContactActions,
        caption: String
    ) : this(2, state, enabled, kind, identifier, actionLabel, contact, actions, caption)

    /**
     * Variant 0, the member section: holder is state, flag is readOnly, subject is group, target
     * is member, label is actionLabel, primaryAction is onPrimary, secondaryAction is onSecondary
     * and tail is options.
     */
    constructor(
        readOnly: Boolean,
        group: GroupInfo,
        member: GroupMember,
        actionLabel: String?,
        onPrimary: () -> Unit,
        options: SectionOptions?,
        onSecondary: () -> Unit,
        state: MutableValue<*>
    ) : this(0, state, readOnly, group, member, actionLabel, onPrimary, onSecondary, options)

    /**
     * Casts each argument and each field to the types its variant's constructor stored, so a field
     * built by one constructor is only ever read by the branch with the same variant. Every branch
     * returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Sentinel that rememberedValue returns for a slot never written; comparing against it
        // tells a first composition apart from a cached callback.
        val empty = ComposeConstants.empty
        when (variant) {
            0 -> {
                val columnScope = receiver as ColumnContentScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                // Skipping is considered only when the masked bits equal 16. For example, changed
                // 16 gives 16 and can skip if the composer is skipping, while changed 17 gives 17
                // and always recomposes.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Opens the group that holds the optional member action button; it is closed
                    // after the readOnly check so it stays balanced whichever path is taken.
                    composer.startGroup(-1616718323)
                    val member = target as GroupMember
                    if (!flag) {
                        // The role comparison needs the group's own membership, so it is read only
                        // when the section is not read-only.
                        val group = subject as GroupInfo
                        val ownRole = group.membership.role
                        val moderator = MemberRole.Moderator
                        // Moderators and above may act on members below them or on members with a pending connection.
                        if (ownRole.compareTo(moderator) >= 0 && (member.role.compareTo(moderator) < 0 || member.connection != null)) {
                            composer.startGroup(-779769551)
                            // Keeps one coroutine scope across recompositions by storing it in the
                            // first remembered slot; a new scope is created only while the slot
                            // still holds the empty sentinel.
                            var scopeValue = composer.rememberedValue()
                            if (scopeValue === empty) {
                                scopeValue = ComposeUtils.rememberedScope(composer)
                                composer.updateRememberedValue(scopeValue)
                            }
                            val scope = scopeValue as Scope
                            val icon = ImageLoader.painter(AppRes.memberActionIcon, composer)
                            val text = TextLoader.string(AppRes.memberActionLabel, composer)
                            composer.startGroup(-1224400529)
                            val stateValue = holder as MutableValue<*>
                            // The member action is rebuilt when the member, group, scope or state
                            // changes; otherwise the remembered callback is reused, so clicks keep
                            // one stable lambda.
                            val invalid = composer.changedInstance(member) or composer.changedInstance(group) or
                                composer.changedInstance(scope) or composer.changed(stateValue)
                            var action = composer.rememberedValue()
                            if (invalid || action === empty) {
                                action = MemberActions(member, group, scope, stateValue, 15)
                                composer.updateRememberedValue(action)
                            }
                            val onClick = action as () -> Unit
                            composer.endGroup(false)
                            Buttons.iconButton(
                                icon, text, onClick, 0L,
                                (composer.consume(ColorLocals.local) as ColorPalette).actionColor(),
                                false, false, composer, 0, 104
                            )
                            // Closes the group opened for the action button; it sits inside the
                            // role check so that it pairs only with the start call above.
                            composer.endGroup(false)
                        }
                    }
                    // Closes the outer group opened at the top of this branch, after the read-only
                    // and role checks have finished.
                    composer.endGroup(false)
                    composer.startGroup(-1616710063)
                    // When label is non-null, b_2.c0 receives primaryAction together with whether
                    // the member is active.
                    if ((label as String?) != null) {
                        val active = member.isActive()
                        b_2.c0(0, composer, primaryAction as () -> Unit, active)
                    }
                    composer.endGroup(false)
                    // b_2.a0 is called with secondaryAction only when options exist and report
                    // isVisible; a null options value shows nothing.
                    val options = tail as SectionOptions?
                    if (options != null && options.isVisible()) {
                        b_2.a0(secondaryAction as () -> Unit, composer, 0)
                    }
                }
                return Unit
            }
            1 -> {
                val columnScope = receiver as ColumnContentScope
                val composer = composerArg as ComposeContext
                // Unlike the other branches, this one may add bits that describe the scope. When
                // bits 2 and 4 are both clear, it sets 4 if the composer saw the scope change and
                // 2 otherwise. For example, changed 16 with an unchanged scope becomes 18, which
                // passes the skip test below.
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(columnScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // The database-error title is drawn first and is shown on every recomposition
                    // that is not skipped.
                    val title = AppRes.databaseErrorTitle
                    Defaults.value
                    TextViews.text(
                        TextLookup.resolve(title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070
                    )
                    composer.startGroup(-1224400529)
                    val database = subject as DatabaseModel
                    val targetState = target as MutableValue<*>
                    // Both the confirm callback and the button handler are rebuilt only when the
                    // database instance or confirmState changes; the other states they hold come
                    // from the build that created them.
                    val invalid = composer.changedInstance(database) or composer.changed(targetState)
                    var confirm = composer.rememberedValue()
                    if (invalid || confirm === empty) {
                        confirm = ConfirmDatabaseCallback(
                            holder as MutableValue<*>,
                            database,
                            primaryAction as MutableValue<*>,
                            secondaryAction as MutableValue<*>,
                            targetState,
                            tail as MutableValue<*>
                        )
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as () -> Unit
                    composer.endGroup(false)
                    // The input field gets the field state and the enabled flag, and onConfirm is
                    // the callback remembered just above.
                    DatabaseErrorViews.inputField(holder as MutableValue<*>, flag, onConfirm, composer, 6)
                    composer.startGroup(-1224400529)
                    val invalidHandler = composer.changedInstance(database) or composer.changed(targetState)
                    var handler = composer.rememberedValue()
                    if (invalidHandler || handler === empty) {
                        handler = DatabaseHandlers(
                            holder as MutableValue<*>,
                            database,
                            primaryAction as MutableValue<*>,
                            secondaryAction as MutableValue<*>,
                            targetState,
                            tail as MutableValue<*>,
                            0
                        )
                        composer.updateRememberedValue(handler)
                    }
                    composer.endGroup(false)
                    // Passes on only the scope bits of changed. For example, changed 20 masked
                    // with 0xe gives 4, which tells actionButtons the scope changed.
                    DatabaseErrorViews.actionButtons(columnScope, flag, handler as () -> Unit, composer, changed and 0xe)
                    Views.spacer(0, composer)
                    // label holds the ErrorState given to the constructor; only its details are
                    // shown beneath the spacer.
                    DatabaseErrorViews.errorDetails((label as ErrorState).details, composer)
                }
                return Unit
            }
            2 -> {
                val columnScope = receiver as ColumnContentScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Opens the group that holds the optional action button; it is closed even
                    // when no button is drawn.
                    composer.startGroup(804116000)
                    // The button appears only when both actionLabel and kind are non-null;
                    // otherwise only the caption below is drawn.
                    if ((label as String?) != null) {
                        val kind = subject as SectionKind?
                        if (kind != null) {
                            val icon = ImageLoader.painter(AppRes.sectionActionIcon, composer)
                            val tint = (composer.consume(ColorLocals.local) as ColorPalette).accent()
                            composer.startGroup(-1224400529)
                            val stateChanged = composer.changed(holder as MutableValue<*>) or composer.changed(target as String)
                            // The remembered callback is invalidated by a change in the kind's
                            // ordinal, the state, the identifier, the enabled flag, the contact or
                            // the actions, matching every value SectionActionCallback captures.
                            val invalid = composer.changedInt(kind.ordinal) or stateChanged or composer.changedBoolean(flag) or
                                composer.changed(primaryAction as ContactInfo) or composer.changed(secondaryAction as ContactActions)
                            var action = composer.rememberedValue()
                            if (invalid || action === empty) {
                                action = SectionActionCallback(
                                    holder as MutableValue<*>,
                                    target as String,
                                    kind,
                                    flag,
                                    primaryAction as ContactInfo,
                                    secondaryAction as ContactActions
                                )
                                composer.updateRememberedValue(action)
                            }
                            val onClick = action as () -> Unit
                            composer.endGroup(false)
                            val trailing = SectionIcons.trailing
                            Buttons.iconButtonWithTrailing(
                                icon, label as String, onClick, 0L, tint, false, false, trailing, composer, 12582912, 104
                            )
                        }
                    }
                    composer.endGroup(false)
                    // The caption comes from tail and is drawn whether or not the button was
                    // shown.
                    Views.caption(0, 2, 0L, composer, tail as String)
                }
                return Unit
            }
            3 -> {
                val columnScope = receiver as ColumnContentScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    composer.startGroup(-986299275)
                    // label carries heading, and the header is drawn only when a heading was
                    // given; the surrounding group keeps both cases balanced.
                    val heading = label as String?
                    if (heading != null) {
                        ScreenHeaders.title(heading, null, false, 0.0f, false, composer, 0, 30)
                    }
                    composer.endGroup(false)
                    // Assembles the dialog content from the fields in DialogBody's order: title,
                    // value, hint, value-change callback, error, enabled and confirm callback.
                    val body = DialogBody(
                        subject as String?,
                        target as String,
                        secondaryAction as String,
                        tail as Function2<*, *, *>,
                        holder as String,
                        flag,
                        primaryAction as () -> Unit
                    )
                    // Wraps the body in a remembered composable lambda and renders it as an
                    // untitled section.
                    Views.section(null, 0L, null, 0.0f, Lambdas.remember(-549312329, body, composer), composer, 24576, 15)
                    // Extra footer space follows only when a title was supplied.
                    if ((subject as String?) != null) {
                        Views.footerSpace(0, composer)
                    }
                }
                return Unit
            }
            else -> {
                val columnScope = receiver as ColumnContentScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    ScreenHeaders.title(TextLoader.string(AppRes.settingsTitle, composer), null, false, 0.0f, false, composer, 0, 30)
                    val modifier = EmptyModifier.instance
                    // The same 40f gap separates the title from the profile block and the profile
                    // block from the settings rows.
                    val sectionGap = 40f
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, sectionGap))
                    // A missing profile, details object or display name falls back to "User",
                    // which is also the text drawn under the avatar.
                    val profile = subject as UserProfile?
                    val displayName = profile?.details?.displayName ?: "User"
                    val trimmed = displayName.trim()
                    // Initials: first two letters of a single word, otherwise the first letters of the first two words.
                    val initials: String
                    // Only a name made entirely of whitespace trims to empty and shows "?".
                    if (trimmed.length == 0) {
                        initials = "?"
                    } else {
                        // Splitting on single spaces can yield empty pieces when words are
                        // separated by several spaces, so these are filtered out. For example,
                        // "Ada  Lovelace" gives AL, "ada" gives AD, and the "User" fallback gives
                        // US.
                        val words = trimmed.split(" ").filter { it.length > 0 }
                        initials = if (words.size == 1) {
                            words[0].take(2).uppercase()
                        } else {
                            (words[0].take(1) + words[1].take(1)).uppercase()
                        }
                    }
                    // A profile image takes precedence; the initials circle is drawn only when the
                    // image is null.
                    val image = profile?.details?.image
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 20f, 1
                    )
                    val centerHorizontally = Alignments.centerHorizontally
                    val top = Arrangements.top
                    val columnPolicy = ColumnPolicies.columnPolicy(top, centerHorizontally, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = Materializer.materialize(composer, columnModifier)
                    val factory = NodeOps.constructor
                    // Builds the profile column node directly: a new node is created when
                    // inserting and the existing one is reused otherwise. The policy, locals, key
                    // hash and modifier setters are then applied in this order.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    ComposeUtils.applySetter(composer, setPolicy, columnPolicy)
                    val setLocals = NodeOps.setLocals
                    ComposeUtils.applySetter(composer, setLocals, locals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The composite key is written only on insertion or when the remembered hash
                    // differs, which avoids an update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateCompositeKey(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposeUtils.applySetter(composer, setModifier, materialized)
                    if (image != null) {
                        // Each avatar path uses its own group, so switching between image and
                        // initials replaces the content instead of reusing the wrong slots.
                        composer.startGroup(-1197083351)
                        Avatars.profileImage(
                            140f, image, null, (composer.consume(ColorLocals.local) as ColorPalette).accent(), null, false,
                            composer, 6, 52
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(-1196929281)
                        // Builds a 140f accent-coloured circle for the initials, matching the size
                        // and tint passed to profileImage for a real image.
                        val avatarModifier = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.m(modifier, 140f),
                            (composer.consume(ColorLocals.local) as ColorPalette).accent(),
                            Shapes.circle
                        )
                        val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocals = composer.currentLocals()
                        val boxMaterialized = Materializer.materialize(composer, avatarModifier)
                        // The box node for the initials reuses the column's factory and setters,
                        // but with a box policy that centres its content.
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.applySetter(composer, setPolicy, boxPolicy)
                        ComposeUtils.applySetter(composer, setLocals, boxLocals)
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            NodeHelpers.updateCompositeKey(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        ComposeUtils.applySetter(composer, setModifier, boxMaterialized)
                        // Initials are drawn at 64sp in bold on the onAccent colour so they stand
                        // out against the accent circle.
                        val initialsSize = TextUnits.sp(64)
                        TextViews.text(
                            initials, null, Palette.onAccent, initialsSize, null, Weights.bold, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 200064, 0, 131026
                        )
                        // The first call closes the initials box node and the second closes the
                        // group opened for this avatar path; swapping them would break the
                        // nesting.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, 24f))
                    val nameStyle = (composer.consume(TypographyLocals.local) as TextStyles).headline
                    val bold = Weights.bold
                    val colorsLocal = ColorLocals.local
                    // Shows the untrimmed display name in the headline style, so the fallback
                    // "User" also appears here.
                    TextViews.text(
                        displayName, null, (composer.consume(colorsLocal) as ColorPalette).textPrimary(), 0L, null, bold, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 196608, 0, 65498
                    )
                    // Closes the profile column node opened above, so the avatar and name stay
                    // inside it and the settings rows do not.
                    composer.endGroup(true)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, sectionGap))
                    // flag is darkMode: when it is true, the row offers to switch to light mode
                    // with the light icon, and otherwise the reverse.
                    val toggleLabel = if (flag) "Switch to Light Mode" else "Switch to Dark Mode"
                    val toggleIcon = if (flag) AppRes.lightModeIcon else AppRes.darkModeIcon
                    composer.startGroup(-1633490746)
                    val flagChanged = composer.changedBoolean(flag)
                    val settings = target as SettingsState
                    // The toggle callback captures flag, so it must be rebuilt whenever flag
                    // changes; otherwise a stale mode would be applied on click.
                    val invalid = flagChanged or composer.changed(settings)
                    var toggle = composer.rememberedValue()
                    if (invalid || toggle === empty) {
                        toggle = ToggleActions(flag, settings, 2)
                        composer.updateRememberedValue(toggle)
                    }
                    val onToggle = toggle as () -> Unit
                    composer.endGroup(false)
                    Views.settingsRow(
                        onToggle, 0.0f, false, false, null,
                        Lambdas.remember(-111330564, RowContent(1, toggleIcon, toggleLabel), composer), composer,
                        196608, 30
                    )
                    Views.separator(false, false, composer, 0, 3)
                    // onAccountAction is shared by the ACCOUNT and CONNECTION sections, and
                    // onNavigate is shared by ACCOUNT, APPLICATION and DATA & SUPPORT.
                    val onAccountAction = label as Function1<*, *>
                    val onNavigate = primaryAction as Function1<*, *>
                    // Each section's content is a remembered lambda keyed separately, and
                    // separators are drawn before and after every section.
                    Views.section(
                        "ACCOUNT", 0L, null, 0.0f,
                        Lambdas.remember(1015444342, AccountSection(settings, onAccountAction, onNavigate), composer),
                        composer, 24582, 14
                    )
                    Views.separator(false, false, composer, 0, 3)
                    val onApplicationAction = secondaryAction as Function1<*, *>
                    val onApplicationExtra = tail as Function1<*, *>
                    Views.section(
                        "APPLICATION", 0L, null, 0.0f,
                        Lambdas.remember(
                            788215583,
                            SectionContentLambdas(onNavigate, settings, onApplicationAction, onApplicationExtra, 27),
                            composer
                        ),
                        composer, 24582, 14
                    )
                    Views.separator(false, false, composer, 0, 3)
                    Views.section(
                        "CONNECTION", 0L, null, 0.0f,
                        Lambdas.remember(114148798, SectionBody(24, onAccountAction, settings), composer),
                        composer, 24582, 14
                    )
                    Views.separator(false, false, composer, 0, 3)
                    // The link handler is used only by the DATA & SUPPORT section.
                    val linkHandler = holder as LinkHandler
                    Views.section(
                        "DATA & SUPPORT", 0L, null, 0.0f,
                        Lambdas.remember(-559917987, SectionBody(25, onNavigate, linkHandler), composer),
                        composer, 24582, 14
                    )
                    Views.separator(false, false, composer, 0, 3)
                    val footerGap = 10f
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, footerGap))
                    // The footer column applies footerGap to one side only, reusing the 10f gap
                    // from the spacer above.
                    val footerModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, footerGap, 7
                    )
                    val footerPolicy = ColumnPolicies.columnPolicy(top, centerHorizontally, composer, 48)
                    val footerKeyHash = composer.compoundKeyHash
                    val footerLocals = composer.currentLocals()
                    val footerMaterialized = Materializer.materialize(composer, footerModifier)
                    // The footer node follows the same create-or-reuse and setter order as the
                    // profile column, but uses its own key hash, locals and modifier.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.applySetter(composer, setPolicy, footerPolicy)
                    ComposeUtils.applySetter(composer, setLocals, footerLocals)
                    if (composer.inserting || composer.rememberedValue() != footerKeyHash) {
                        NodeHelpers.updateCompositeKey(footerKeyHash, composer, footerKeyHash, setKeyHash)
                    }
                    ComposeUtils.applySetter(composer, setModifier, footerMaterialized)
                    // The dark logo is chosen whenever the current palette does not report itself
                    // as light.
                    Pictures.image(
                        ImageLoader.painter(
                            if (!(composer.consume(colorsLocal) as ColorPalette).isLight()) AppRes.logoDark else AppRes.logoLight,
                            composer
                        ),
                        "Nimbus Logo",
                        androidx.compose.foundation.layout.c_2.q(modifier, 350f), null, Scales.fit, 1.0f, null, composer,
                        221616, 72
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, 2f))
                    Buttons.footer(0, composer)
                    // Closes the footer column node, so the footer space after it is laid out
                    // outside the logo column.
                    composer.endGroup(true)
                    Views.footerSpace(0, composer)
                }
                return Unit
            }
        }
    }
}
