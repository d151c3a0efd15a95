package app.callbacks;

/**
 * Action that validates a form through a conditional launch.
 */
public final class MultiStateAction implements M8.a_2 {
   public final F0.Z_2 firstState;
   public final F0.Z_2 secondState;
   public final F0.Z_2 thirdState;
   public final F0.Z_2 fourthState;
   public final F0.Z_2 fifthState;
   public final F0.Z_2 sixthState;
   public final F0.Z_2 seventhState;
   public final F0.Z_2 eighthState;
   public final boolean enabled;

   public MultiStateAction(boolean enabled, F0.Z_2 firstState, F0.Z_2 secondState, F0.Z_2 thirdState, F0.Z_2 fourthState, F0.Z_2 fifthState, F0.Z_2 sixthState, F0.Z_2 seventhState, F0.Z_2 eighthState) {
      this.enabled = enabled;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
      this.fifthState = fifthState;
      this.sixthState = sixthState;
      this.seventhState = seventhState;
      this.eighthState = eighthState;
   }

   @Override
   public Object invoke() {
      // secondState goes to the launch gate and to the validate lambda. enabled is passed to both
      // as well.
      SectionRowRenderer.launchConditional(this.enabled, this.firstState, this.secondState, new ValidateFormSuspendLambda(this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.secondState, this.enabled, null));
      return x8.C_2.a;
   }
}
