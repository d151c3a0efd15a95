package ui

/** What a modal's content gets as its receiver: the state that lives while the modal is open (app.ui.StateCache). */
interface ModalScope
