/*
 * Applies one edit action to the subject t at the locator tr, chosen by the action's constructor.
 * Identity returns t, while Addition, Removal and Substitution delegate to the matching add,
 * remove and substitute helpers together with tr. Move evaluates its source path with
 * apath_eval_0_1, adds the found node again through a recursive Addition, and then removes the
 * found node from that result. Any other constructor fails, and as in transform_0_1 the cases run
 * in two passes, of which only the second returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2();

  // Applies the action (the current term) to the subject t at the locator tr.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t, IStrategoTerm tr) {

    ITermFactory TF = context.getFactory();
    context.push("transform_0_2");
    IStrategoTerm input = term;
    // Taken from the input once. Each failed case puts term back to input so that later cases read
    // the action's own subterms.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    done:{
      if(cons == editor_2._consIdentity_0) {
        term = t;
      } else {
        if(cons == editor_2._consAddition_1) {
          term = add$At$Locator_0_2.instance.invoke(context, t, tr, term.getSubterm(0));
          if(term != null) {
            break done;
          }
          term = input;
        }
        if(cons == editor_2._consRemoval_0) {
          term = remove$At$Locator_0_1.instance.invoke(context, t, tr);
          if(term != null) {
            break done;
          }
          term = input;
        }
        if(cons == editor_2._consSubstitution_1) {
          term = substitute$At$Locator_0_2.instance.invoke(context, t, tr, term.getSubterm(0));
          if(term != null) {
            break done;
          }
          term = input;
        }
        if(cons == editor_2._consMove_1) {
          // a move adds a copy of the one node found at the source path and then removes that node
          IStrategoTerm source = term.getSubterm(0);
          // Both paths are resolved in the original subject t. The copy gets fresh identifiers, so
          // that removing the node by equality leaves the copy.
          IStrategoTerm found = apath_eval_0_1.instance.invoke(context, t, source);
          // The move goes ahead only when the evaluation yields exactly one subterm. Zero or
          // several matches skip to the second pass, where they fail.
          if(found != null && found.getSubtermCount() == 1) {
            term = annotate_identifier_0_1.instance.invoke(context, found.getSubterm(0), editor_2.const300);
            term = TF.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{term});
            // The recursive call handles the built Addition through the add$At$Locator_0_2 case,
            // using the same t and tr.
            term = invoke(context, term, t, tr);
            if(term != null) {
              // The removal works on the model produced by the addition, not on t.
              term = remove$All$From$Model_0_1.instance.invoke(context, found, term);
              if(term != null) {
                break done;
              }
            }
          }
          term = input;
        }
        if(cons != editor_2._consIdentity_0) {
          if(cons == editor_2._consAddition_1) {
            term = add$At$Locator_0_2.instance.invoke(context, t, tr, term.getSubterm(0));
            if(term != null) {
              break done;
            }
            term = input;
          }
          if(cons == editor_2._consRemoval_0) {
            term = remove$At$Locator_0_1.instance.invoke(context, t, tr);
            if(term != null) {
              break done;
            }
            term = input;
          }
          if(cons == editor_2._consSubstitution_1) {
            term = substitute$At$Locator_0_2.instance.invoke(context, t, tr, term.getSubterm(0));
            if(term != null) {
              break done;
            }
            term = input;
          }
          // Reached after a retried Addition, Removal or Substitution fails, or for a constructor
          // no case handles. Only Move continues past this check.
          if(cons != editor_2._consMove_1) {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm source = term.getSubterm(0);
          IStrategoTerm found = apath_eval_0_1.instance.invoke(context, t, source);
          if(found == null || found.getSubtermCount() != 1) {
            context.popOnFailure();
            return null;
          }
          term = annotate_identifier_0_1.instance.invoke(context, found.getSubterm(0), editor_2.const300);
          term = TF.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{term});
          term = invoke(context, term, t, tr);
          if(term == null || (term = remove$All$From$Model_0_1.instance.invoke(context, found, term)) == null) {
            context.popOnFailure();
            return null;
          }
        } else {
          term = t;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }

}
