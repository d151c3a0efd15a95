package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.alert.FunctionReferenceAdapter;

/**
 * Both variants render the holder's modal content with a close function bound to this owner, and
 * differ only in the adapter's last argument.
 */
public final class ModalCloseContent implements Function2 {
    public final int variant;
    public final ModalViewHolder holder;
    public final DialogHost owner;

    public ModalCloseContent(ModalViewHolder modalViewHolder, DialogHost dialogHost, int i) {
        this.variant = i;
        this.holder = modalViewHolder;
        this.owner = dialogHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                F0.o_2 composer = (F0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    N0.d_2 modalContent = this.holder.modal;
                    composer.Y(5004770);
                    // The close reference is rebuilt only when the owner changes, so a new holder
                    // with the same owner reuses it.
                    boolean changed = composer.j(this.owner);
                    Object remembered = composer.M();
                    if (changed || remembered == F0.k_2.a) {
                        FunctionReferenceAdapter closeModal = new FunctionReferenceAdapter(0, this.owner, DialogHost.class, "closeModal", "closeModal()V", 0, 14);
                        composer.j0(closeModal);
                        remembered = closeModal;
                    }
                    KFunction closeFunction = (KFunction) remembered;
                    composer.q(false);
                    // The modal receives the holder's data and the remembered close function.
                    modalContent.d(this.holder.data, closeFunction, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                F0.o_2 composer2 = (F0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.S();
                } else {
                    N0.d_2 modalContent2 = this.holder.modal;
                    composer2.Y(5004770);
                    boolean changed2 = composer2.j(this.owner);
                    Object remembered2 = composer2.M();
                    if (changed2 || remembered2 == F0.k_2.a) {
                        FunctionReferenceAdapter closeModal2 = new FunctionReferenceAdapter(0, this.owner, DialogHost.class, "closeModal", "closeModal()V", 0, 15);
                        composer2.j0(closeModal2);
                        remembered2 = closeModal2;
                    }
                    KFunction closeFunction2 = (KFunction) remembered2;
                    composer2.q(false);
                    modalContent2.d(this.holder.data, closeFunction2, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
