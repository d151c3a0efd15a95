/*
 * A composable lambda that renders the holder's modal content with the holder's data and a
 * function reference to the owning host's closeModal method. The reference is remembered and
 * recreated only when the owner instance changes, so repeated recompositions pass the same close
 * function. The two variants are identical except for the last number given to the reference
 * adapter.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.alert.FunctionReferenceAdapter;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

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
                Composer composer = (Composer) obj;
                // Skips the body when the low two bits of the flags equal 2 and the composer
                // allows skipping; in that case the modal content is not invoked again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda modalContent = this.holder.modal;
                    composer.startReplaceGroup(5004770);
                    // Only the owner is tracked, so a different holder with the same owner keeps
                    // the previous close reference.
                    boolean changed = composer.changedInstance(this.owner);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == F0.k_2.a) {
                        // The reference binds the owner as the receiver of a zero-argument
                        // closeModal with a void return, as its descriptor states.
                        FunctionReferenceAdapter closeModal = new FunctionReferenceAdapter(0, this.owner, DialogHost.class, "closeModal", "closeModal()V", 0, 14);
                        composer.updateRememberedValue(closeModal);
                        remembered = closeModal;
                    }
                    KFunction closeFunction = (KFunction) remembered;
                    composer.endReplaceGroup();
                    modalContent.invoke(this.holder.data, closeFunction, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposableLambda modalContent2 = this.holder.modal;
                    composer2.startReplaceGroup(5004770);
                    boolean changed2 = composer2.changedInstance(this.owner);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == F0.k_2.a) {
                        // Same adapter as in variant 0 apart from its final argument.
                        FunctionReferenceAdapter closeModal2 = new FunctionReferenceAdapter(0, this.owner, DialogHost.class, "closeModal", "closeModal()V", 0, 15);
                        composer2.updateRememberedValue(closeModal2);
                        remembered2 = closeModal2;
                    }
                    KFunction closeFunction2 = (KFunction) remembered2;
                    composer2.endReplaceGroup();
                    modalContent2.invoke(this.holder.data, closeFunction2, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
