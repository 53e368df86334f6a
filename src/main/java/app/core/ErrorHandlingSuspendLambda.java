/*
 * Turns an error caught in a flow into a call to the repository's rethrowUnlessIo. invoke takes
 * the collector, the throwable and a continuation, builds a fresh instance with the same
 * repository and kind, stores the throwable in it and runs its invokeSuspend at once.
 * invokeSuspend checks the resume value, passes the stored error to the repository and returns
 * Unit. Every kind branch, including default, runs these same steps.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Suspend block that hands a caught error to a {@link SettingsRepository}. */
public final class ErrorHandlingSuspendLambda extends SuspendBlock implements TernaryFunction, rx2 {
  /**
   * Set by invoke on the fresh instance before invokeSuspend runs; it stays null on an instance
   * made only by the constructor.
   */
  public Throwable error;
  /**
   * Selects a switch branch in invokeSuspend; all branches behave alike, so any int gives the same
   * result.
   */
  public final int kind;
  public final SettingsRepository repository;

  public ErrorHandlingSuspendLambda(SettingsRepository settingsRepository, Continuation continuation, int i) {
    // Arity 3 matches the three arguments invoke receives: collector, throwable and continuation.
    super(3, continuation);
    this.kind = i;
    this.repository = settingsRepository;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    FlowCollector flowSink = (FlowCollector) obj;
    // The second argument must be a Throwable or the cast throws.
    Throwable th = (Throwable) obj2;
    // A new instance per call keeps each caught error in its own object, so separate invocations
    // on this instance do not share one error field.
    ErrorHandlingSuspendLambda errorHandlingSuspendLambda = new ErrorHandlingSuspendLambda(this.repository, (Continuation) obj3, this.kind);
    errorHandlingSuspendLambda.error = th;
    Unit unit = UnitValue.INSTANCE;
    // The block runs to completion here and its return value is discarded; Unit is returned in its
    // place, and anything thrown by invokeSuspend propagates out of invoke.
    errorHandlingSuspendLambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (this.kind) {
      case 0:
        // The resume value goes to checkResult before the error is handed on.
        ResultSupport.checkResult(obj);
        // Anything rethrowUnlessIo throws leaves invokeSuspend uncaught; if it returns, the block
        // completes with Unit.
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 1:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 2:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 3:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 4:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 5:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 6:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 7:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 8:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 9:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 10:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 11:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 12:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 13:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 14:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 15:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 16:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 17:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 18:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 19:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 20:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      case 21:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
      // Kinds above 21 and negative kinds land here and run the same steps as the numbered cases.
      default:
        ResultSupport.checkResult(obj);
        SettingsRepository.rethrowUnlessIo(this.repository, this.error);
        return UnitValue.INSTANCE;
    }
  }
}
