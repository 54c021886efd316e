/*
 * Translates entity declaration terms into Type or SubType terms by matching on the constructor of
 * the input. Entity/4, EntityNoSuper/3 and SessionEntity/3 are first rewritten into a shorter form
 * and passed back through this same strategy. Entity/3 and EntityNoSuper/2 do the real output. The
 * property list of each is mapped element by element through prop2m3. Every exit pops the frame
 * pushed on entry, with popOnSuccess when a term is returned and popOnFailure when null is
 * returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class wdl2m3_0_0 extends Strategy 
{ 
  public static wdl2m3_0_0 instance = new wdl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
    final ITermFactory factory = context.getFactory();
    // The frame pushed here is popped exactly once on every path; each recursive call below pushes
    // and pops its own frame.
    context.push("wdl2m3_0_0");
    IStrategoTerm first, second, third;

  IStrategoTerm original = term;
  IStrategoConstructor cons = null;
  // For strings, lists and other non-application terms cons stays null, so no branch matches and
  // the strategy fails at the end.
  if (original.getTermType() == IStrategoTerm.APPL) {
        cons = ((IStrategoAppl)original).getConstructor();
  }

  // Entity with four children: drop the last one and retry
  if (cons==editor_2._consEntity_4)
{
      first = null;
      second = null;
      third = null;
      first= term.getSubterm(0);
      second= term.getSubterm(1);
      third= term.getSubterm(2);
      term = factory.makeAppl(editor_2._consEntity_3, new IStrategoTerm[]{first, second, third});
        // The recursive call reaches the Entity/3 branch, so the fourth child is dropped and never
        // reaches the output.
        term = invoke(context, term);
        if (term != null)
            {
                context.popOnSuccess();
                return term;
            }
      
      // cons still holds Entity/4 after this reset, so none of the later checks match and a failed
      // retry ends in failure.
      term = original;
  }
  // Entity with a super type becomes a SubType
  if (cons==editor_2._consEntity_3)
{
      first = null;
      second = null;
      third = null;
      first= term.getSubterm(0);
      second= term.getSubterm(1);
      third= term.getSubterm(2);
        // filter runs prop2m3 on each element of the third child, keeping the results that succeed
        // and leaving out the elements where it fails.
        term = filter_1_0.instance.invoke(context, third, prop2m3_0_0.instance);
        if (term != null)
            {
                // Both the entity name and its super type are wrapped in Name; for example
                // Entity("User", "Base", props) becomes SubType(Name("User"), Name("Base"), mapped
                // props).
                term = factory.makeAppl(editor_2._consSubType_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{first}), factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{second}), term});
        context.popOnSuccess();
                return term;
            }
      
      term = original;
  }
  // EntityNoSuper with three children: drop the last one and retry
  if (cons==editor_2._consEntityNoSuper_3)
{
      first = null;
      second = null;
      first= term.getSubterm(0);
      second= term.getSubterm(1);
      term = factory.makeAppl(editor_2._consEntityNoSuper_2, new IStrategoTerm[]{first, second});
        // The retry lands in the EntityNoSuper/2 branch, so the third child is discarded.
        term = invoke(context, term);
        if (term != null)
            {
                context.popOnSuccess();
                return term;
            }
      
      term = original;
  }
  // Entity without a super type becomes a Type
  if (cons==editor_2._consEntityNoSuper_2)
{
      first = null;
      second = null;
      first= term.getSubterm(0);
      second= term.getSubterm(1);
        term = filter_1_0.instance.invoke(context, second, prop2m3_0_0.instance);
        if (term != null)
            {
                // For example EntityNoSuper("Item", props) becomes Type(Name("Item"), mapped
                // props).
                term = factory.makeAppl(editor_2._consType_2, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{first}), term});
        context.popOnSuccess();
                return term;
            }
      
      term = original;
  }
  // SessionEntity: capitalize the name and handle it as an EntityNoSuper
  if (cons==editor_2._consSessionEntity_3)
{
      first = null;
      second = null;
      third = null;
      first= term.getSubterm(0);
      second= term.getSubterm(1);
      third= term.getSubterm(2);
      // The result of capitalize$First replaces the first child; if it fails, the whole strategy
      // fails without trying anything else.
      term = capitalize$First_0_0.instance.invoke(context, first);
        if (term == null)
            {
                context.popOnFailure();
                return null;
            }
      
      term = factory.makeAppl(editor_2._consEntityNoSuper_3, new IStrategoTerm[]{term, second, third});
        // The rebuilt EntityNoSuper/3 is trimmed to two children by the recursion and ends as a
        // Type, so the session entity's third child is dropped.
        term = invoke(context, term);
        if (term == null)
            {
                context.popOnFailure();
                return null;
            }
      
      context.popOnSuccess();
        return term;
  }
  // This is reached when no constructor matched, or when an Entity/4 or EntityNoSuper/3 retry
  // failed.
  context.popOnFailure();
        return null;
}

}
