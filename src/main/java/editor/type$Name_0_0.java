/*
 * Reads the first child of a Type_2, SubType_3, AbstractType_2, AbstractSubType_3, Type_3 or
 * AbstractType_3 term and, when that child is a Name_1 application, returns Name's only child. The
 * alternatives sit in a do-while(false) block and are tried top to bottom. A match breaks out to
 * the final return, while a mismatch restores the input and falls through to the next check. When
 * no alternative matches, control reaches the failure path at the end of the block and null is
 * returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy 
{
  /**
   * Single shared instance used by callers; the class keeps no state between calls.
   */
  public static type$Name_0_0 instance = new type$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Keeps the input so that each alternative that does not match can reset term before the next
    // one runs.
    IStrategoTerm localTerm43 = term;
    // Computed once from the input and compared by every alternative; a non-application input
    // yields null and matches nothing.
    IStrategoConstructor cons43 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
// each break leaves the loop with the first alternative that matched
do
    {
// Example: Type_2(Name(x), y) takes child 0, which is Name(x), finds the Name_1 constructor and
// returns x.
if(cons43 == editor_2._consType_2){IStrategoTerm localResult70 = null;
    {
    IStrategoTerm t73 = null;
    t73 = term.getSubterm(0);

      // The term-type check comes first so the cast to IStrategoAppl only happens for
      // applications; a string or list child skips this branch.
      if (t73.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t73).getConstructor()){
          localResult70 = t73.getSubterm(0);

    term = localResult70;

    // Leaves the do-while(false) with the extracted child as the result, skipping every later
    // alternative.
    break;
      }

      // Restores the input term, so a Type_2 term whose first child is not a Name goes on to the
      // later checks, which read the same child and also fail.
      term = localTerm43;

    }
    }
if(cons43 == editor_2._consSubType_3){IStrategoTerm localResult74 = null;
    {
    IStrategoTerm t77 = null;
    t77 = term.getSubterm(0);

      if (t77.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t77).getConstructor()){
          localResult74 = t77.getSubterm(0);

    term = localResult74;

    break;
      }

      term = localTerm43;

    }
    }
if(cons43 == editor_2._consAbstractType_2){IStrategoTerm localResult78 = null;
    {
    IStrategoTerm t81 = null;
    t81 = term.getSubterm(0);

      if (t81.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t81).getConstructor()){
          localResult78 = t81.getSubterm(0);

    term = localResult78;

    break;
      }

      term = localTerm43;

    }
    }
if(cons43 == editor_2._consAbstractSubType_3){IStrategoTerm localResult82 = null;
    {
    IStrategoTerm t85 = null;
    t85 = term.getSubterm(0);

      if (t85.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t85).getConstructor()){
          localResult82 = t85.getSubterm(0);

    term = localResult82;

    break;
      }

      term = localTerm43;

    }
    }
// Three-child Type_3 terms are handled the same way, again reading child 0.
if(cons43 == editor_2._consType_3){IStrategoTerm localResult86 = null;
    {
    IStrategoTerm t89 = null;
    t89 = term.getSubterm(0);

      if (t89.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t89).getConstructor()){
          localResult86 = t89.getSubterm(0);

    term = localResult86;

    break;
      }

      term = localTerm43;

    }
    }
if(cons43 == editor_2._consAbstractType_3){IStrategoTerm localResult90 = null;
    {
    IStrategoTerm t93 = null;
    t93 = term.getSubterm(0);

      if (t93.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t93).getConstructor()){
          localResult90 = t93.getSubterm(0);

    term = localResult90;

    break;
      }

      term = localTerm43;

    }
    }
if(cons43 == editor_2._consType_2){IStrategoTerm localResult94 = null;
    {
    IStrategoTerm t97 = null;
    t97 = term.getSubterm(0);

      if (t97.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t97).getConstructor()){
          localResult94 = t97.getSubterm(0);

    term = localResult94;

    break;
      }

      term = localTerm43;

    }
    }
if(cons43 == editor_2._consSubType_3){IStrategoTerm localResult98 = null;
    {
    IStrategoTerm t101 = null;
    t101 = term.getSubterm(0);

      if (t101.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t101).getConstructor()){
          localResult98 = t101.getSubterm(0);

    term = localResult98;

    break;
      }

      term = localTerm43;

    }
    }
if(cons43 == editor_2._consAbstractType_2){IStrategoTerm localResult102 = null;
    {
    IStrategoTerm t105 = null;
    t105 = term.getSubterm(0);

      if (t105.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t105).getConstructor()){
          localResult102 = t105.getSubterm(0);

    term = localResult102;

    break;
      }

      term = localTerm43;

    }
    }
if(cons43 == editor_2._consAbstractSubType_3){IStrategoTerm localResult106 = null;
    {
    IStrategoTerm t109 = null;
    t109 = term.getSubterm(0);

      if (t109.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t109).getConstructor()){
          localResult106 = t109.getSubterm(0);

    term = localResult106;

    break;
      }

      term = localTerm43;

    }
    }
if(cons43 == editor_2._consType_2){IStrategoTerm localResult110 = null;
    {
    IStrategoTerm t113 = null;
    t113 = term.getSubterm(0);

      if (t113.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t113).getConstructor()){
          localResult110 = t113.getSubterm(0);

    term = localResult110;

    break;
      }

      term = localTerm43;

    }
    }
if(cons43 == editor_2._consSubType_3){IStrategoTerm localResult114 = null;
    {
    IStrategoTerm t117 = null;
    t117 = term.getSubterm(0);

      if (t117.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t117).getConstructor()){
          localResult114 = t117.getSubterm(0);

    term = localResult114;

    break;
      }

      term = localTerm43;

    }
    }
if(cons43 == editor_2._consAbstractType_2){IStrategoTerm localResult118 = null;
    {
    IStrategoTerm t121 = null;
    t121 = term.getSubterm(0);

      if (t121.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t121).getConstructor()){
          localResult118 = t121.getSubterm(0);

    term = localResult118;

    break;
      }

      term = localTerm43;

    }
    }
// The last alternative has no reset after it, since a mismatch here goes straight to failure.
if(cons43 == editor_2._consAbstractSubType_3){IStrategoTerm localResult122 = null;
    {
    IStrategoTerm t125 = null;
    t125 = term.getSubterm(0);

      if (t125.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)t125).getConstructor()){
          localResult122 = t125.getSubterm(0);

    term = localResult122;

    break;
      }

    }
    }

  // Reached only when no alternative broke out; pushing and at once popping the frame keeps the
  // context stack balanced while marking failure, and null is the failure signal.
  context.push("typeName_0_0");
  context.popOnFailure();
  return null;
    }    while(false);
    // Reached only through a break, so term holds the matched Name's child.
    return term;
  }
}
