package app.chat.ui2;

import app.model.AppSettings;

import app.ui.DialogHost;

/**
 * Opens a custom modal whose content kind matches this action's kind.
 */
public final class ModalOpenAction implements M8.a_2 {
    public final int kind;
    public final AppSettings settings;
    public final M8.h_2 modalState;

    public ModalOpenAction(M8.h_2 modalRenderer, AppSettings appSettings, int kind) {
        this.kind = kind;
        this.modalState = modalRenderer;
        this.settings = appSettings;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DialogHost instance = DialogHost.instance;
                ModalContent content = new ModalContent(this.modalState, this.settings, 0);
                // Each kind uses its own fixed key, so the two modals keep separate composition
                // state.
                DialogHost.showCustomModal(instance, false, null, new N0.d_2(content, true, 2030977188), 7);
                return x8.C_2.a;
            default:
                DialogHost instance2 = DialogHost.instance;
                ModalContent content2 = new ModalContent(this.modalState, this.settings, 1);
                DialogHost.showCustomModal(instance2, false, null, new N0.d_2(content2, true, -620117554), 7);
                return x8.C_2.a;
        }
    }
}
