/*
 * Interprets a transformation term against a subject by dispatching on the transformation's
 * constructor. A Transformation pairs a locator with an action; transform_0_2 applies that action
 * to the subject after the subject is annotated with identifiers, and the annotations are removed
 * afterwards. A TransformationList unwraps and recurses, and an empty list yields the subject
 * unchanged. A non-empty list becomes a Concatenation, which passes the subject through its first
 * part and then its rest. A failing action or part is handed to errf_0_1, whose result stands in
 * for it, and the dispatch runs in two passes of which only the second returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_1 extends Strategy 
{ 
  public static transform_0_1 instance = new transform_0_1();

  // Applies the transformation (the current term) to the subject term "is".
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm is) {

    ITermFactory TF = context.getFactory();
    context.push("transform_0_1");
    IStrategoTerm input = term;
    // Computed once from the input. Each failed branch resets term to input so that the next
    // branch reads subterms of the original transformation rather than a partial result.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    done:{
      if(cons == editor_2._consTransformation_3) {
        IStrategoTerm locator = term.getSubterm(0);
        IStrategoTerm action = term.getSubterm(1);
        // const300 is passed both to this annotation and to the removal below, so the two calls
        // have to stay paired.
        term = annotate_identifier_0_1.instance.invoke(context, is, editor_2.const300);
        transformationFailed:{
          if(term != null) {
            IStrategoTerm annotated = term;
            term = transform_0_2.instance.invoke(context, action, annotated, locator);
            if(term == null) {
              // report the failing action
              term = errf_0_1.instance.invoke(context, action, editor_2.const301);
              // If errf_0_1 also fails, control leaves the block and falls through to the later
              // cases with term reset to input.
              if(term == null) {
                break transformationFailed;
              }
            }
            term = remove_identifier_annotation_0_1.instance.invoke(context, term, editor_2.const300);
            if(term != null) {
              break done;
            }
          }
        }
        term = input;
      }
      if(cons == editor_2._consTransformationList_1) {
        term = invoke(context, term.getSubterm(0), is);
        if(term != null) {
          break done;
        }
        term = input;
      }
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) {
        // An empty transformation list acts as the identity, so the subject comes back unchanged.
        term = is;
      } else {
        // a non-empty list is handled as a concatenation of its head and tail
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
          IStrategoTerm head = ((IStrategoList)term).head();
          IStrategoTerm tail = ((IStrategoList)term).tail();
          // For [a, b] this builds Concatenation(a, [b]). The tail later becomes Concatenation(b,
          // []), and the final empty list returns the subject produced by b.
          term = TF.makeAppl(editor_2._consConcatenation_2, new IStrategoTerm[]{head, tail});
          term = invoke(context, term, is);
          if(term != null) {
            break done;
          }
        }
        term = input;
        if(cons == editor_2._consConcatenation_2) {
          IStrategoTerm first = term.getSubterm(0);
          IStrategoTerm rest = term.getSubterm(1);
          concatenationFailed:{
            // The first part works on the current subject. Its result, or the errf_0_1 result when
            // it fails, becomes the subject for the rest.
            term = invoke(context, first, is);
            if(term == null) {
              term = errf_0_1.instance.invoke(context, first, editor_2.const301);
              if(term == null) {
                break concatenationFailed;
              }
            }
            IStrategoTerm intermediate = term;
            term = invoke(context, rest, intermediate);
            if(term != null) {
              break done;
            }
            // The rest failed on the intermediate subject, so errf_0_1 is called with the rest,
            // and its result is the answer if it succeeds.
            term = errf_0_1.instance.invoke(context, rest, editor_2.const301);
            if(term != null) {
              break done;
            }
          }
          term = input;
        }
        // Second pass over the same cases, starting again from the input. A case that fails here
        // is not retried and ends at the null return below.
        if(cons == editor_2._consTransformation_3) {
          IStrategoTerm locator = term.getSubterm(0);
          IStrategoTerm action = term.getSubterm(1);
          term = annotate_identifier_0_1.instance.invoke(context, is, editor_2.const300);
          transformationFailed:{
            if(term != null) {
              IStrategoTerm annotated = term;
              term = transform_0_2.instance.invoke(context, action, annotated, locator);
              if(term == null) {
                term = errf_0_1.instance.invoke(context, action, editor_2.const301);
                if(term == null) {
                  break transformationFailed;
                }
              }
              term = remove_identifier_annotation_0_1.instance.invoke(context, term, editor_2.const300);
              if(term != null) {
                break done;
              }
            }
          }
          term = input;
        }
        if(cons == editor_2._consTransformationList_1) {
          term = invoke(context, term.getSubterm(0), is);
          if(term != null) {
            break done;
          }
          term = input;
        }
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()) {
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
            IStrategoTerm head = ((IStrategoList)term).head();
            IStrategoTerm tail = ((IStrategoList)term).tail();
            term = TF.makeAppl(editor_2._consConcatenation_2, new IStrategoTerm[]{head, tail});
            term = invoke(context, term, is);
            if(term != null) {
              break done;
            }
          }
          term = input;
          // At this point any term that is not a Concatenation fails, including terms with a
          // constructor none of the cases handle.
          if(term.getTermType() != IStrategoTerm.APPL || editor_2._consConcatenation_2 != ((IStrategoAppl)term).getConstructor()) {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm first = term.getSubterm(0);
          IStrategoTerm rest = term.getSubterm(1);
          term = invoke(context, first, is);
          if(term == null) {
            term = errf_0_1.instance.invoke(context, first, editor_2.const301);
            if(term == null) {
              context.popOnFailure();
              return null;
            }
          }
          IStrategoTerm intermediate = term;
          term = invoke(context, rest, intermediate);
          if(term == null) {
            // Unlike in the first pass, a failing errf_0_1 here fails the whole strategy.
            term = errf_0_1.instance.invoke(context, rest, editor_2.const301);
            if(term == null) {
              context.popOnFailure();
              return null;
            }
          }
        } else {
          term = is;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }

}
