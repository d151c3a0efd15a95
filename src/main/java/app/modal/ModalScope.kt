package app.modal

/** The receiver of a modal's content as the chat's Java screens name it (ScreenContentLambda kind 0). */
interface ModalScope : ui.ModalScope
