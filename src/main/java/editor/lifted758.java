package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

/**
 * The message that object$Conveyor_4_4 prints through debug before it conveys the objects: the
 * number of objects v_240 and of the parts w_240 they are loaded in, as in "Conveying 2500 objects
 * in 3 parts". Fails when a number is unbound or no integer.
 */
final class lifted758 extends Strategy 
{ 
  TermReference v_240;
  TermReference w_240;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(v_240.value == null || w_240.value == null)
      return null;
    IStrategoTerm count = int_to_string_0_0.instance.invoke(context, v_240.value);
    IStrategoTerm parts = count == null ? null : int_to_string_0_0.instance.invoke(context, w_240.value);
    if(parts == null)
      return null;
    // The message is not among editor_2's constants, so it is built here.
    return concat_strings_0_0.instance.invoke(context, factory.makeList(factory.makeString("Conveying "), count,
        factory.makeString(" objects in "), parts, factory.makeString(" parts")));
  }
}
