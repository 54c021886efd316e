/*
 * Rewrites a list of transformation terms by moving a shared first path step into a Globalization
 * node, using one of two rules tried in order. The first rule applies when the list starts with
 * two Transformation terms whose step lists pass eq$First$Step; both are replaced by one
 * Globalization that holds their stripped copies. The second rule applies when the list starts
 * with a Globalization followed by a Transformation whose first step equals the globalized one;
 * that Transformation, stripped, is appended to the Globalization. Each call rewrites only the two
 * leading elements and keeps the rest of the list, and it returns null when neither rule matches.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.eq_0_0;

public class localize_first_transformation_0_0 extends Strategy
{ 
  /**
   * Single shared instance that callers invoke; the strategy holds no fields of its own, so one
   * instance serves every call.
   */
  public static localize_first_transformation_0_0 instance = new localize_first_transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's name on the context's trace stack; each exit below pops it once, with
    // popOnSuccess before a result and popOnFailure before null.
    context.push("localize_first_transformation_0_0");

    // Keeps the original list so the second rule can start from it after the first rule's calls
    // have overwritten term, possibly with null.
    IStrategoTerm input = term;
    IStrategoTerm firstSub1 = null;
    IStrategoTerm firstSub2 = null;
    IStrategoTerm secondSub1 = null;
    IStrategoTerm secondSub2 = null;
    IStrategoTerm rest = null;
    IStrategoTerm firstSteps = null;
    IStrategoTerm firstRest = null;
    IStrategoTerm secondSteps = null;
    IStrategoTerm secondRest = null;
    IStrategoTerm savedList = null;
    IStrategoTerm sharedStep = null;
    IStrategoTerm restoredList = null;

    // [Transformation(..), Transformation(..) | rest] with equal first steps:
    // move the shared first step into a Globalization
    if ((term.getTermType() == IStrategoTerm.LIST) && !((IStrategoList) term).isEmpty())
    {
      IStrategoTerm firstHead = ((IStrategoList) term).head();
      if ((firstHead.getTermType() == IStrategoTerm.APPL) && editor_2._consTransformation_3 == ((IStrategoAppl) firstHead).getConstructor())
      {
        // Subterm 0 of a Transformation is the step list that the rules compare and strip;
        // subterms 1 and 2 are copied unchanged into the rebuilt Transformation.
        firstSteps = firstHead.getSubterm(0);
        firstSub1 = firstHead.getSubterm(1);
        firstSub2 = firstHead.getSubterm(2);
        IStrategoTerm tail = ((IStrategoList) term).tail();
        if ((tail.getTermType() == IStrategoTerm.LIST) && !((IStrategoList) tail).isEmpty())
        {
          IStrategoTerm secondHead = ((IStrategoList) tail).head();
          if ((secondHead.getTermType() == IStrategoTerm.APPL) && editor_2._consTransformation_3 == ((IStrategoAppl) secondHead).getConstructor())
          {
            secondSteps = secondHead.getSubterm(0);
            secondSub1 = secondHead.getSubterm(1);
            secondSub2 = secondHead.getSubterm(2);
            rest = ((IStrategoList) tail).tail();
            savedList = term;
            // The two step lists are paired in a tuple because eq$First$Step takes both as one
            // term; a null result abandons this rule.
            term = termFactory.makeTuple(new IStrategoTerm[] { firstSteps, secondSteps });
            term = eq$First$Step_0_0.instance.invoke(context, term);
            if (term != null)
            {
              // Strips the first step from each step list separately; the two results become the
              // step lists of the rebuilt Transformations.
              term = remove$First$Step_0_0.instance.invoke(context, firstSteps);
              if (term != null)
              {
                firstRest = term;
                term = remove$First$Step_0_0.instance.invoke(context, secondSteps);
                if (term != null)
                {
                  secondRest = term;
                  restoredList = savedList;
                  // The shared step is taken from the first Transformation's steps only, relying
                  // on the earlier eq$First$Step check for the second one.
                  term = get$First$Step_0_0.instance.invoke(context, firstSteps);
                  if (term != null)
                  {
                    sharedStep = term;
                    term = restoredList;
                    // Term.checkListTail gives the remaining tail as a list for makeListCons; if
                    // it gives null this rule fails and control falls through to the second rule.
                    IStrategoList restList = Term.checkListTail(rest);
                    if (restList != null)
                    {
                      // Example: with s from get$First$Step and r1, r2 from remove$First$Step,
                      // [Transformation(p1,a1,b1), Transformation(p2,a2,b2) | R] becomes
                      // [Globalization(APath(s), TransformationList([Transformation(r1,a1,b1),
                      // Transformation(r2,a2,b2)])) | R], so the list shrinks by one element.
                      term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consGlobalization_2, new IStrategoTerm [] { 
                        termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm [] { 
                        sharedStep }), 
                        termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm [] { 
                        termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm [] { 
                          firstRest, firstSub1, firstSub2 }), termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm [] { 
                          secondRest, secondSub1, secondSub2 }), (IStrategoList) editor_2.constNil0)) 
                        }) 
                      }), restList);
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Restores the original list, because a failed step in the first rule leaves term null or
    // holding an intermediate result.
    term = input;
    IStrategoTerm transformations = null;
    IStrategoTerm sub1 = null;
    IStrategoTerm sub2 = null;
    IStrategoTerm rest2 = null;
    IStrategoTerm globalStep = null;
    IStrategoTerm steps = null;
    IStrategoTerm remainingSteps = null;
    IStrategoTerm savedList2 = null;
    IStrategoTerm joined = null;
    IStrategoTerm restoredList2 = null;

    // [Globalization(APath(step), TransformationList(ts)), Transformation(..) | rest]
    // whose first step equals the globalized one: append it to the globalization
    if ((term.getTermType() == IStrategoTerm.LIST) && !((IStrategoList) term).isEmpty())
    {
      IStrategoTerm globalization = ((IStrategoList) term).head();
      if ((globalization.getTermType() == IStrategoTerm.APPL) && editor_2._consGlobalization_2 == ((IStrategoAppl) globalization).getConstructor())
      {
        // A Globalization has an APath wrapping the single globalized step and a
        // TransformationList wrapping its member Transformations; both wrappers must match or the
        // rule fails.
        IStrategoTerm path = globalization.getSubterm(0);
        if ((path.getTermType() == IStrategoTerm.APPL) && editor_2._consAPath_1 == ((IStrategoAppl) path).getConstructor())
        {
          globalStep = path.getSubterm(0);
          IStrategoTerm transformationList = globalization.getSubterm(1);
          if ((transformationList.getTermType() == IStrategoTerm.APPL) && editor_2._consTransformationList_1 == ((IStrategoAppl) transformationList).getConstructor())
          {
            transformations = transformationList.getSubterm(0);
            IStrategoTerm tail = ((IStrategoList) term).tail();
            if ((tail.getTermType() == IStrategoTerm.LIST) && !((IStrategoList) tail).isEmpty())
            {
              IStrategoTerm transformation = ((IStrategoList) tail).head();
              if ((transformation.getTermType() == IStrategoTerm.APPL) && editor_2._consTransformation_3 == ((IStrategoAppl) transformation).getConstructor())
              {
                steps = transformation.getSubterm(0);
                sub1 = transformation.getSubterm(1);
                sub2 = transformation.getSubterm(2);
                rest2 = ((IStrategoList) tail).tail();
                savedList2 = term;
                // The following Transformation's first step is extracted and compared with the
                // globalized step by the standard library eq, which succeeds only when both tuple
                // elements are equal terms.
                term = get$First$Step_0_0.instance.invoke(context, steps);
                if (term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[] { globalStep, term });
                  term = eq_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    term = remove$First$Step_0_0.instance.invoke(context, steps);
                    if (term != null)
                    {
                      remainingSteps = term;
                      restoredList2 = savedList2;
                      // The stripped Transformation is wrapped in a one-element list so conc can
                      // append it after the existing members, keeping their order.
                      term = termFactory.makeTuple(new IStrategoTerm[] { transformations,
                        termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm [] { 
                        remainingSteps, sub1, sub2 }), (IStrategoList) editor_2.constNil0) });
                      term = conc_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        joined = term;
                        term = restoredList2;
                        IStrategoList restList = Term.checkListTail(rest2);
                        if (restList != null)
                        {
                          // Example: [Globalization(APath(g), TransformationList(ts)),
                          // Transformation(p,a,b) | R], where the first step of p equals g and r
                          // is the stripped p, becomes [Globalization(APath(g),
                          // TransformationList(ts ++ [Transformation(r,a,b)])) | R]; each call
                          // absorbs one following Transformation.
                          term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consGlobalization_2, new IStrategoTerm [] { 
                            termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm [] { 
                            globalStep }), 
                            termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm [] { 
                            joined }) 
                          }), restList);
                          context.popOnSuccess();
                          return term;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when neither rule matches, including for an empty list, a non-list term, or a list
    // with fewer than two elements.
    context.popOnFailure(); return null;
  } 
}
