/*
 * Rewrites an APath term into the annotation, selected by editor_2.const110, of an element looked
 * up in the model. It tries four path shapes in order. Each shape resolves the entity name, and
 * for some shapes an attribute name, through lookups on model, then reads the annotation with
 * get_anno_0_1. The first shape whose match and every lookup succeed gives the result. A failed
 * lookup restores term to the input and falls through to the next shape, and if none succeed the
 * strategy returns null. Each return path pops the frame pushed at entry exactly once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class desugar_m3_apath_0_1 extends Strategy 
{
  /**
   * Shared singleton. The class holds no state, so one instance serves every caller.
   */
  public static desugar_m3_apath_0_1 instance = new desugar_m3_apath_0_1();

  /**
   * term is the path to desugar and model is the term every lookup searches. The result is the
   * annotation term, or null on failure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("desugar_m3_apath_0_1");
    IStrategoTerm original = term;
    // cons is null for non-application terms such as strings, lists or tuples, so none of the four
    // APath checks pass and the method goes straight to failure.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // APath(AbbrEntityStep(Name(entity)))
    if(cons == editor_2._consAPath_1)
    {
      // Shape 1 is a bare entity path whose only child is AbbrEntityStep(Name(x)). For
      // APath(AbbrEntityStep(Name("Book"))), x is "Book". If the model has no such type, shapes
      // 2–4 each fail at their Step check, and null is returned.
      IStrategoTerm entityStep = term.getSubterm(0);
      if(entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
      {
        IStrategoTerm entityNameTerm = entityStep.getSubterm(0);
        if(entityNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)entityNameTerm).getConstructor())
        {
          IStrategoTerm entityName = entityNameTerm.getSubterm(0);
          // get$Type_0_1 runs with model as its current term and the entity name as its argument.
          term = get$Type_0_1.instance.invoke(context, model, entityName);
          if(term != null)
          {
            IStrategoTerm type = term;
            // The annotation is read from the type term that was found, not from the path.
            term = get_anno_0_1.instance.invoke(context, type, editor_2.const110);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // A failed lookup has left term null, and the next shape calls getSubterm on term, so the
      // input must be restored first.
      term = original;
    }
    // APath(Step(AbbrEntityStep(Name(entity)), AbbrFwdStep(ListTest())))
    if(cons == editor_2._consAPath_1)
    {
      // Shape 2 is an entity step followed by a forward step whose test is ListTest(). Shape 1
      // needs the child to be AbbrEntityStep itself, so no term matches both shapes.
      IStrategoTerm step = term.getSubterm(0);
      if(step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm entityStep = step.getSubterm(0);
        if(entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
        {
          IStrategoTerm entityNameTerm = entityStep.getSubterm(0);
          if(entityNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)entityNameTerm).getConstructor())
          {
            IStrategoTerm entityName = entityNameTerm.getSubterm(0);
            IStrategoTerm fwdStep = step.getSubterm(1);
            if(fwdStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)fwdStep).getConstructor())
            {
              IStrategoTerm test = fwdStep.getSubterm(0);
              if(test.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)test).getConstructor())
              {
                term = get$Type_0_1.instance.invoke(context, model, entityName);
                if(term != null)
                {
                  // type$Atts_0_0 maps the type that was found to its attributes, and the
                  // annotation is then taken from that attributes term.
                  term = type$Atts_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    IStrategoTerm attributes = term;
                    term = get_anno_0_1.instance.invoke(context, attributes, editor_2.const110);
                    if(term != null)
                    {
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
      // Restores the input for the same reason as after shape 1.
      term = original;
    }
    // APath(Step(AbbrEntityStep(Name(entity)), AbbrAttStep(Name(attribute))))
    if(cons == editor_2._consAPath_1)
    {
      // Shape 3 is an entity step followed directly by an attribute step. get$Att_0_2 looks up the
      // attribute using the model and both names.
      IStrategoTerm step = term.getSubterm(0);
      if(step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm entityStep = step.getSubterm(0);
        if(entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
        {
          IStrategoTerm entityNameTerm = entityStep.getSubterm(0);
          if(entityNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)entityNameTerm).getConstructor())
          {
            IStrategoTerm entityName = entityNameTerm.getSubterm(0);
            IStrategoTerm attStep = step.getSubterm(1);
            if(attStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)attStep).getConstructor())
            {
              IStrategoTerm attributeNameTerm = attStep.getSubterm(0);
              if(attributeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attributeNameTerm).getConstructor())
              {
                IStrategoTerm attributeName = attributeNameTerm.getSubterm(0);
                term = get$Att_0_2.instance.invoke(context, model, entityName, attributeName);
                if(term != null)
                {
                  IStrategoTerm attribute = term;
                  term = get_anno_0_1.instance.invoke(context, attribute, editor_2.const110);
                  if(term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Restores the input so that shape 4 can inspect the path.
      term = original;
    }
    // APath(Step(AbbrEntityStep(Name(entity)), Step(AbbrAttStep(Name(attribute)), AbbrNameStep())))
    if(cons == editor_2._consAPath_1)
    {
      // Shape 4 nests a second Step: Step(entity, Step(AbbrAttStep(Name(a)), AbbrNameStep())).
      // Shape 3 requires an AbbrAttStep as the second child, so only this nested form reaches
      // here.
      IStrategoTerm step = term.getSubterm(0);
      if(step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      {
        IStrategoTerm entityStep = step.getSubterm(0);
        if(entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
        {
          IStrategoTerm entityNameTerm = entityStep.getSubterm(0);
          if(entityNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)entityNameTerm).getConstructor())
          {
            IStrategoTerm entityName = entityNameTerm.getSubterm(0);
            IStrategoTerm innerStep = step.getSubterm(1);
            if(innerStep.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)innerStep).getConstructor())
            {
              IStrategoTerm attStep = innerStep.getSubterm(0);
              if(attStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)attStep).getConstructor())
              {
                IStrategoTerm attributeNameTerm = attStep.getSubterm(0);
                if(attributeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attributeNameTerm).getConstructor())
                {
                  IStrategoTerm attributeName = attributeNameTerm.getSubterm(0);
                  IStrategoTerm nameStep = innerStep.getSubterm(1);
                  // The final step must be AbbrNameStep(); any other step after the attribute
                  // makes this shape fail.
                  if(nameStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrNameStep_0 == ((IStrategoAppl)nameStep).getConstructor())
                  {
                    term = get$Att_0_2.instance.invoke(context, model, entityName, attributeName);
                    if(term != null)
                    {
                      // att$Name_0_0 turns the attribute that was found into its name term, and
                      // the annotation is read from that name.
                      term = att$Name_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        IStrategoTerm attName = term;
                        term = get_anno_0_1.instance.invoke(context, attName, editor_2.const110);
                        if(term != null)
                        {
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
    // Reached when no shape matched or every matching shape had a failed lookup. No restore is
    // needed because the method returns null.
    context.popOnFailure();
    return null;
  }

}
