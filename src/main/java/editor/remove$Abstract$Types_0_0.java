package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Rebuilds an MM term with its single argument passed through filter with RejectAbstractType. Any
 * other input fails with null, and so does a failing filter.
 */
public class remove$Abstract$Types_0_0 extends Strategy 
{ 
  public static remove$Abstract$Types_0_0 instance = new remove$Abstract$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("removeAbstractTypes_0_0");
    IStrategoTerm result = null;

    IStrategoTerm types = null;

    // The match compares constructors by identity, so only a term whose constructor is exactly
    // editor_2._consMM_1 gets through.
    if(term.getTermType() == IStrategoTerm.APPL &&
       editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      types = term.getSubterm(0);
      result = filter_1_0.instance.invoke(context, types, RejectAbstractType.instance);
      if(result != null)
      {
        result = termFactory.makeAppl(editor_2._consMM_1
                                     ,result);

        context.popOnSuccess();
        return result;
      }
    }

    context.popOnFailure();
    return null;
  }
}
