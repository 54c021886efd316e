/*
 * Simplifies the path held in an APath node by rewriting its inner path bottom-up and rebuilding
 * the APath around the result. The rewriting is delegated to bottomup with lifted1188 as the
 * per-node strategy; a failure there, or input that is not an APath, makes the whole strategy
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

//簡化路徑
public class simplify$A$Path_0_0 extends Strategy 
{ 
  public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0();

  /**
   * Simplifies the path inside APath(p) with a bottom-up pass of lifted1188, falling back to
   * lifted1188, and wraps the result in a new APath. Any other input fails.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Pushed here so that every exit below must pop it, with popOnSuccess on the return of a new
    // node and popOnFailure on the null return.
    context.push("simplifyAPath_0_0");
    IStrategoTerm termBackup_58 = term;
    IStrategoConstructor c_Path_1_1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (c_Path_1_1 == editor_2._consAPath_1)
    {
      IStrategoTerm v_sPath_10_0 = null;
      v_sPath_10_0 = term.getSubterm(0);
      // bottomup applies lifted1188 to the children of each node before the node itself and fails
      // if it fails at any node, giving null here.
      term = bottomup_1_0.instance.invoke(context, v_sPath_10_0, lifted1188.instance);
      if (term != null)
      {
        {
          IStrategoTerm v_pathSimple_11_0 = term;
          IStrategoTerm r = term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] {v_pathSimple_11_0});
          context.popOnSuccess();
          return r;
        }
      }
      term = termBackup_58;
    }
    if (c_Path_1_1 == editor_2._consAPath_1)
    {
      IStrategoTerm v_sPath_13_0 = null;
      v_sPath_13_0 = term.getSubterm(0);
      term = bottomup_1_0.instance.invoke(context, v_sPath_13_0, lifted1188.instance);
      if (term != null)
      {
        {
          IStrategoTerm v_pathSimple_14_0 = term;
          IStrategoTerm r = term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] {v_pathSimple_14_0});
          context.popOnSuccess();
          return r;
        }
      }
    }      
    context.popOnFailure();
    return null;    
  }
}
