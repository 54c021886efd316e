/*
 * Selects one child of a type-like term according to its constructor and returns it as the result.
 * Type_2 and AbstractType_2 terms give their child at index 1, while SubType_3, AbstractSubType_3,
 * Type_3 and AbstractType_3 terms give their child at index 2. Any other term, or a term that is
 * not an application, fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy 
{
  /**
   * Shared instance through which callers invoke this strategy; no fields are written, so one
   * object serves every call.
   */
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm localTerm42 = term;
    // Strings, numbers, lists and other non-application terms get a null constructor, which
    // matches no branch and so reaches the failure path.
    IStrategoConstructor cons42 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
if(cons42 == editor_2._consType_2){IStrategoTerm localResult45 = null;
    {
    // For a Type_2 term with children (a, b) this yields b, the second child.
    localResult45 = term.getSubterm(1);

    term = localResult45;

    }
    }
else if(cons42 == editor_2._consSubType_3){IStrategoTerm localResult46 = null;
    {
    // These constructors give their third child, so a SubType_3 term with children (a, b, c)
    // yields c.
    localResult46 = term.getSubterm(2);

    term = localResult46;

    }
    }
else if(cons42 == editor_2._consAbstractType_2){IStrategoTerm localResult47 = null;
    {
    localResult47 = term.getSubterm(1);

    term = localResult47;

    }
    }
else if(cons42 == editor_2._consAbstractSubType_3){IStrategoTerm localResult48 = null;
    {
    localResult48 = term.getSubterm(2);

    term = localResult48;

    }
    }
else if(cons42 == editor_2._consType_3){IStrategoTerm localResult49 = null;
    {
    localResult49 = term.getSubterm(2);

    term = localResult49;

    }
    }
else if(cons42 == editor_2._consAbstractType_3){IStrategoTerm localResult50 = null;
    {
    localResult50 = term.getSubterm(2);

    term = localResult50;

    }
    }
else if(cons42 == editor_2._consType_2){IStrategoTerm localResult51 = null;
    {
    localResult51 = term.getSubterm(1);

    term = localResult51;

    }
    }
else if(cons42 == editor_2._consSubType_3){IStrategoTerm localResult52 = null;
    {
    localResult52 = term.getSubterm(2);

    term = localResult52;

    }
    }
else if(cons42 == editor_2._consAbstractType_2){IStrategoTerm localResult53 = null;
    {
    localResult53 = term.getSubterm(1);

    term = localResult53;

    }
    }
else if(cons42 == editor_2._consAbstractSubType_3){IStrategoTerm localResult54 = null;
    {
    localResult54 = term.getSubterm(2);

    term = localResult54;

    }
    }
else if(cons42 == editor_2._consType_2){IStrategoTerm localResult55 = null;
    {
    localResult55 = term.getSubterm(1);

    term = localResult55;

    }
    }
else if(cons42 == editor_2._consSubType_3){IStrategoTerm localResult56 = null;
    {
    localResult56 = term.getSubterm(2);

    term = localResult56;

    }
    }
else if(cons42 == editor_2._consAbstractType_2){IStrategoTerm localResult57 = null;
    {
    localResult57 = term.getSubterm(1);

    term = localResult57;

    }
    }
else if(cons42 == editor_2._consAbstractSubType_3){IStrategoTerm localResult58 = null;
    {
    localResult58 = term.getSubterm(2);

    term = localResult58;

    }
    }

else
{
  // Pushing the frame name and at once popping it with popOnFailure leaves the context stack as it
  // was while recording the failure; null tells the caller the strategy failed.
  context.push("typeAtts_0_0");
  context.popOnFailure();
  return null;
}
    // Returns the chosen child in place of the input term.
    return term;
  }
}
