package s5

/** A wallet's asset (app.balance.CryptoAsset), as app.chat.ui.ModalContentLambda4 names it. */
typealias h_2 = app.balance.CryptoAsset
