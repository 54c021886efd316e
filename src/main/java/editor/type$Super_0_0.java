/*
 * Reads the second child of a SubType_3, AbstractSubType_3, Type_3 or AbstractType_3 term and,
 * when that child is a Name_1 application, returns Name's only child. Alternatives run in order
 * inside a do-while(false) block: a match breaks out to the return, and a mismatch restores the
 * input and moves on. Type_2 and AbstractType_2 terms have no alternative here and always fail, as
 * do non-application inputs.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Super_0_0 extends Strategy 
{
  /**
   * Shared instance; the strategy holds no per-call state.
   */
  public static type$Super_0_0 instance = new type$Super_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm localTerm44 = term;
    // A null constructor for non-application input matches none of the tests, so the block falls
    // through to failure.
    IStrategoConstructor cons44 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
// each break leaves the loop with the first alternative that matched
do
    {
// Example: SubType_3(a, Name(p), c) reads child 1, which is Name(p), and returns p.
if(cons44 == editor_2._consSubType_3){IStrategoTerm localResult126 = null;
    {
    IStrategoTerm t129 = null;
    t129 = term.getSubterm(1);

      // The term-type check guards the cast; a child that is not a Name application leaves this
      // alternative without a result.
      if (t129.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t129).getConstructor()){
          localResult126 = t129.getSubterm(0);

    term = localResult126;

    // Exits the block with the Name's child as the result, so no later alternative runs.
    break;
      }

      // Resets term to the input so the next alternative reads its child from the original term.
      term = localTerm44;

    }
    }
if(cons44 == editor_2._consAbstractSubType_3){IStrategoTerm localResult130 = null;
    {
    IStrategoTerm t133 = null;
    t133 = term.getSubterm(1);

      if (t133.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t133).getConstructor()){
          localResult130 = t133.getSubterm(0);

    term = localResult130;

    break;
      }

      term = localTerm44;

    }
    }
// Type_3 terms are read at the same index 1 as the sub-type forms.
if(cons44 == editor_2._consType_3){IStrategoTerm localResult134 = null;
    {
    IStrategoTerm t137 = null;
    t137 = term.getSubterm(1);

      if (t137.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t137).getConstructor()){
          localResult134 = t137.getSubterm(0);

    term = localResult134;

    break;
      }

      term = localTerm44;

    }
    }
if(cons44 == editor_2._consAbstractType_3){IStrategoTerm localResult138 = null;
    {
    IStrategoTerm t141 = null;
    t141 = term.getSubterm(1);

      if (t141.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t141).getConstructor()){
          localResult138 = t141.getSubterm(0);

    term = localResult138;

    break;
      }

      term = localTerm44;

    }
    }
if(cons44 == editor_2._consSubType_3){IStrategoTerm localResult142 = null;
    {
    IStrategoTerm t145 = null;
    t145 = term.getSubterm(1);

      if (t145.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t145).getConstructor()){
          localResult142 = t145.getSubterm(0);

    term = localResult142;

    break;
      }

      term = localTerm44;

    }
    }
if(cons44 == editor_2._consAbstractSubType_3){IStrategoTerm localResult146 = null;
    {
    IStrategoTerm t149 = null;
    t149 = term.getSubterm(1);

      if (t149.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t149).getConstructor()){
          localResult146 = t149.getSubterm(0);

    term = localResult146;

    break;
      }

      term = localTerm44;

    }
    }
if(cons44 == editor_2._consSubType_3){IStrategoTerm localResult150 = null;
    {
    IStrategoTerm t153 = null;
    t153 = term.getSubterm(1);

      if (t153.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t153).getConstructor()){
          localResult150 = t153.getSubterm(0);

    term = localResult150;

    break;
      }

      term = localTerm44;

    }
    }
if(cons44 == editor_2._consAbstractSubType_3){IStrategoTerm localResult154 = null;
    {
    IStrategoTerm t157 = null;
    t157 = term.getSubterm(1);

      if (t157.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t157).getConstructor()){
          localResult154 = t157.getSubterm(0);

    term = localResult154;

    break;
      }

    }
    }

  // Reached when no alternative matched; the push and immediate popOnFailure keep the context
  // stack balanced while recording the failure, and null signals it.
  context.push("typeSuper_0_0");
  context.popOnFailure();
  return null;
    }    while(false);
    // term here is always the result of a successful match.
    return term;
  }
}
