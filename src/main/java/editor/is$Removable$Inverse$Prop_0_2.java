/*
 * Checks an attribute against its inverse counterpart in the model, using two alternatives tried
 * in order. The first reads the attribute's editor_2.const193 annotation as Inverse(Name(a),
 * Name(b)), passes a and b with the model to get$Att, and compares the editor_2.const119
 * annotation values of both attributes. If that fails, the second alternative takes an
 * Att(Name(n), ...) that has neither the const193 nor the const161 annotation. It collects terms
 * from the whole model with InverseNamePairMatch and compares the const119 values of the first
 * match and of the attribute. Either way the result is an integer value term, not the attribute.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 

  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  /**
   * term is the attribute. type is used only by the second alternative, where its type$Name result
   * becomes the collector's first value; model is searched in both alternatives.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm model)
  {
    IStrategoTerm consttemp177, consttemp178;

    context.push("isRemovableInverseProp_0_2");
    IStrategoTerm oldterm179 = term;
allfail175:
    do
    {
      // oldterm176_3 keeps the attribute, because term is overwritten by the annotation lookup and
      // the attribute's own const119 value is needed later.
      IStrategoTerm oldterm176_3 = term;
      IStrategoTerm oldterm176_1 = null;
      IStrategoTerm oldterm176_2 = null;
      IStrategoTerm oldterm176_0 = null;
      oldterm176_2 = term;
      term = get$Att$Ann_0_1.instance.invoke(context, oldterm176_2, editor_2.const193);
      // Every failed step in this block breaks out to the second alternative with the input
      // restored; nothing inside it pops the context.
      if(term == null || IStrategoTerm.APPL != term.getTermType() || editor_2._consInverse_2 != ((IStrategoAppl)term).getConstructor())
        break allfail175;
      oldterm176_1 = term.getSubterm(0);
      if(oldterm176_1.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)oldterm176_1).getConstructor())
        break allfail175;
      oldterm176_0 = oldterm176_1.getSubterm(0);
      IStrategoTerm rightpart176_1 = term;
      IStrategoTerm rightsubterm597 = rightpart176_1.getSubterm(1);
      if(rightsubterm597.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)rightsubterm597).getConstructor())
        break allfail175;
      IStrategoTerm consttemp187 = rightsubterm597.getSubterm(0);
      // The counterpart is looked up by passing both names from the Inverse annotation to get$Att
      // with the model; if none is found, the first alternative fails.
      term = get$Att_0_2.instance.invoke(context, model, oldterm176_0, consttemp187);
      if(term == null)
        break allfail175;
      IStrategoTerm consttemp178_1 = term;
      IStrategoTerm consttemp178_0 = oldterm176_3;
      term = get$Att$Ann$Value_0_1.instance.invoke(context, consttemp178_0, editor_2.const119);
      if(term == null)
        break allfail175;
      IStrategoTerm consttemp180_1 = term;
      IStrategoTerm consttemp180_0 = consttemp178_1;
      term = get$Att$Ann$Value_0_1.instance.invoke(context, consttemp180_0, editor_2.const119);
      if(term == null)
        break allfail175;
      IStrategoTerm consttemp179 = term;
      term = consttemp180_1;
      // Only one pair passes here: this attribute's value -1 with the counterpart's value 1. For
      // example (-1, 1) succeeds and returns the counterpart's 1 term, while (1, -1) falls through
      // to the second alternative.
      if(IStrategoTerm.INT == term.getTermType() && -1 == ((IStrategoInt)term).intValue())
      {
        term = consttemp179;
        if(IStrategoTerm.INT == term.getTermType() && 1 == ((IStrategoInt)term).intValue())
        {
          consttemp177 = term;
        }
        else
        {
          break allfail175;
        }
      }
      else
      {
        break allfail175;
      }
      
      term = consttemp177;
      context.popOnSuccess();
      return term;
    } while(false);
    term = oldterm179;
    TermReference constrinput185_0 = new TermReference();
    TermReference constrinput185_1 = new TermReference();
    IStrategoTerm oldterm1051invoc466 = null;
    IStrategoTerm oldterm1048constr135 = null;
    oldterm1051invoc466 = term;
    // The second alternative requires an Att whose first subterm is a Name. The Name's inner value
    // is bound into constrinput185_0, and any other shape fails the whole strategy, not just this
    // alternative.
    if(IStrategoTerm.APPL == oldterm1051invoc466.getTermType() && editor_2._consAtt_3 == ((IStrategoAppl)oldterm1051invoc466).getConstructor())
    {
      oldterm1048constr135 = oldterm1051invoc466.getSubterm(0);
      if(IStrategoTerm.APPL == oldterm1048constr135.getTermType() && editor_2._consName_1 == ((IStrategoAppl)oldterm1048constr135).getConstructor())
      {
        // constrinput185_0 was created just above, so this stores the attribute name on first use.
        if(constrinput185_0.value == null)
          constrinput185_0.value = oldterm1048constr135.getSubterm(0);
        else
          if(constrinput185_0.value != oldterm1048constr135.getSubterm(0) && !constrinput185_0.value.match(oldterm1048constr135.getSubterm(0)))
          {
            context.popOnFailure();
            return null;
          }
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm oldterm1048match127 = term;

    // the attribute must have neither an inverse nor an index annotation
    IStrategoTerm oldterm186 = null;
    oldterm186 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, oldterm186, editor_2.const193);
    // The test is reversed: the strategy goes on only when the const193 lookup returns null, and
    // the const161 lookup below must return null too.
    if(term == null)
    {
      term = oldterm1048match127;
      IStrategoTerm oldterm193 = null;
      oldterm193 = term;
      term = get$Att$Ann_0_1.instance.invoke(context, oldterm193, editor_2.const161);
      if(term == null)
      {
        term = oldterm1048match127;
        // The name of the type argument, not of the attribute, is bound into constrinput185_1; if
        // type$Name fails, the strategy fails.
        term = type$Name_0_0.instance.invoke(context, type);
        if(term != null)
        {
          if(constrinput185_1.value == null)
            constrinput185_1.value = term;
          else
            if(constrinput185_1.value != term && !constrinput185_1.value.match(term))
            {
              context.popOnFailure();
              return null;
            }
        }
        else
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    term = model;
    // The collector gets the type name as first and the attribute name as second, and collect_all
    // applies it across the whole model term.
    InverseNamePairMatch collector = new InverseNamePairMatch();
    collector.first = constrinput185_1;
    collector.second = constrinput185_0;
    term = collect_all_1_0.instance.invoke(context, term, collector);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // getfirst with the identity strategy keeps the first collected term, so an empty collection
    // fails here.
    term = getfirst_1_0.instance.invoke(context, term, (Strategy)_Id.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm consttemp192_0 = term;
    // consttemp190_1 is the const119 value of the collected term and consttemp191 that of the
    // input attribute, so each accepted pair below reads (collected, input).
    term = get$Att$Ann$Value_0_1.instance.invoke(context, consttemp192_0, editor_2.const119);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm consttemp190_1 = term;
    IStrategoTerm consttemp190_0 = oldterm1051invoc466;
    term = get$Att$Ann$Value_0_1.instance.invoke(context, consttemp190_0, editor_2.const119);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm consttemp191 = term;
    // accepted cardinality pairs: (1, 1), (-1, -1) and (1, -1)
allfail190:
    do
    {
      // Example: collected -1 with input 1 matches none of the three checks and fails, while
      // collected 1 with input -1 passes only the third check.
      term = consttemp190_1;
      if(IStrategoTerm.INT == term.getTermType() && 1 == ((IStrategoInt)term).intValue())
      {
        term = consttemp191;
        if(IStrategoTerm.INT == term.getTermType() && 1 == ((IStrategoInt)term).intValue())
        {
          consttemp178 = term;
          break allfail190;
        }
      }
      term = consttemp190_1;
      if(IStrategoTerm.INT == term.getTermType() && -1 == ((IStrategoInt)term).intValue())
      {
        term = consttemp191;
        if(IStrategoTerm.INT == term.getTermType() && -1 == ((IStrategoInt)term).intValue())
        {
          consttemp178 = term;
          break allfail190;
        }
      }
      term = consttemp190_1;
      if(IStrategoTerm.INT == term.getTermType() && 1 == ((IStrategoInt)term).intValue())
      {
        term = consttemp191;
        if(IStrategoTerm.INT == term.getTermType() && -1 == ((IStrategoInt)term).intValue())
        {
          consttemp178 = term;
          break allfail190;
        }
      }
      context.popOnFailure();
      return null;
    } while(false);
    
    // The returned term is the input attribute's const119 value, 1 or -1, never the attribute
    // itself.
    term = consttemp178;
    context.popOnSuccess();
    return term;
  }

}
