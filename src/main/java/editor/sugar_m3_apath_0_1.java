/*
 * Rewrites an APath term into an abbreviated path that starts with an entity step, using p as the
 * tree that the path's locations are looked up in. The strategy tries six rules in a fixed order.
 * Each rule restores term from term_q before it starts, and the first rule whose lookups and
 * matches all succeed calls popOnSuccess and returns the APath it built. The location helpers are
 * applied to p with the path (or a shortened copy of it) as their argument, and type$Name supplies
 * the entity name. If no rule applies, or the input is not an APath, the frame is popped on
 * failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class sugar_m3_apath_0_1 extends Strategy 
{ 
  public static sugar_m3_apath_0_1 instance = new sugar_m3_apath_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm p) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("sugar_m3_apath_0_1");
    org.spoofax.interpreter.terms.IStrategoTerm term_q = term;
    // Null when the input is not a constructor application, so every rule guard below fails for
    // lists, strings and tuples.
    IStrategoConstructor term_sort = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    
 if(term_sort == editor_2._consAPath_1) // entity step from the type name of the location
 {
    org.spoofax.interpreter.terms.IStrategoTerm term_X = null;
term_X = term;
    // The location is found by applying get$Location to p with the original path as its argument.
    // If that location has no type name, this rule fails and the next one is tried.
    term = get$Location_0_1.instance.invoke(context, p, term_X);
    if(term != null) {

    term = type$Name_0_0.instance.invoke(context, term);
    if(term != null) {

    // Result shape: APath(AbbrEntityStep(Name(typeName))), a path with a single step.
    term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})})});
    context.popOnSuccess();

    return term;
    }
    }
 }
 // Each rule starts again from the untouched input, because a failed rule may have left term null
 // or holding an intermediate value.
 term = term_q;

if(term_sort == editor_2._consAPath_1) // entity step from the parent's type name when the location is a list
 {
    org.spoofax.interpreter.terms.IStrategoTerm term_X = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_Y = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_l = null;
term_X = term;
    // The path is handed to debug_1_0 with lifted856. Only a non-null result is needed to go on,
    // and the path itself stays in term_X for the lookups.
    term = debug_1_0.instance.invoke(context, term, lifted856.instance);
    if(term != null) {

    term = get$Location_0_1.instance.invoke(context, p, term_X);
    if(term != null) {
    term_l = term;

    // This rule is reached only when the first rule failed, for example when the location itself
    // has no type name. Here the entity name comes from the parent location instead.
    term = get$Parent$Location_0_1.instance.invoke(context, p, term_X);
    if(term != null) {

    term = type$Name_0_0.instance.invoke(context, term);
    if(term != null) {
    term_Y = term;

    // The list test is applied to the location l, not to the parent. The fixed AbbrFwdStep
    // constant becomes the second step of the result.
    term = is_list_0_0.instance.invoke(context, term_l);
    if(term != null) {

    term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term_Y})}), editor_2.constAbbrFwdStep0})});
    context.popOnSuccess();

    return term;
    }
    }
    }
    }
    }
 }
 term = term_q;

if(term_sort == editor_2._consAPath_1) // Att to Entity Path
 {
    org.spoofax.interpreter.terms.IStrategoTerm term_X = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_Y = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_l = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_Z = null;
term_X = term;
    term = get$Location_0_1.instance.invoke(context, p, term_X);
    if(term != null) {
    term_l = term;

    term = get$Grand$Parent$Location_0_1.instance.invoke(context, p, term_X);
    if(term != null) {
    term_Y = term;

    term = term_l;
    // Only an Att location qualifies. Its first subterm Z becomes the attribute step, while the
    // entity name comes from the grandparent location.
    if(term_l.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
    term = term.getSubterm(0);
    term_Z = term;

    term = type$Name_0_0.instance.invoke(context, term_Y);
    if(term != null) {

    term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})}), termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{term_Z})})});
    context.popOnSuccess();

    return term;
    }
    }
    }
    }
 }
 term = term_q;

if(term_sort == editor_2._consAPath_1) // Name inside an Att to Entity Path with att and name step
 {
    org.spoofax.interpreter.terms.IStrategoTerm term_X = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_Y = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_l = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_Z = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_W = null;
term_X = term;
    // In this rule the path points one level below an attribute. The parent must be a Name and the
    // grandparent an Att, and the entity name is taken from get$Grand$Grand$Grand$Parent$Location.
    term = get$Parent$Location_0_1.instance.invoke(context, p, term_X);
    if(term != null) {
    term_l = term;

    term = get$Grand$Parent$Location_0_1.instance.invoke(context, p, term_X);
    if(term != null) {
    term_Y = term;

    term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, p, term_X);
    if(term != null) {
    term_W = term;

    term = term_l;
    if(term_l.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor()) {

    term = term_Y;
    if(term_Y.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
    term = term.getSubterm(0);
    term_Z = term;

    term = type$Name_0_0.instance.invoke(context, term_W);
    if(term != null) {

    // Result: an entity step, then a Step that nests the attribute step Z with the fixed
    // AbbrNameStep constant as its tail.
    term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{term_Z}), editor_2.constAbbrNameStep0})})});
    context.popOnSuccess();

    return term;
    }
    }
    }
    }
    }
    }
 }
 term = term_q;

if(term_sort == editor_2._consAPath_1) // Name inside a PrimType or DeclType of an Att to Entity Path with a type step
 {
    org.spoofax.interpreter.terms.IStrategoTerm term_X = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_Y = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_l = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_Z = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_W = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_V = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_U = null;
term_X = term;
    term = get$Parent$Location_0_1.instance.invoke(context, p, term_X);
    if(term != null) {
    term_l = term;

    term = get$Grand$Parent$Location_0_1.instance.invoke(context, p, term_X);
    if(term != null) {
    term_Y = term;

    term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, p, term_X);
    if(term != null) {
    term_W = term;

    term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, p, term_X);
    if(term != null) {
    term_V = term;

    term = term_l;
    if(term_l.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor()) {

    term = term_Y;
    org.spoofax.interpreter.terms.IStrategoTerm term_typeNode = term;
    IStrategoConstructor term_typeSort = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Only PrimType or DeclType grandparents qualify, and the guard checks the constructor before
    // any subterm is read.
    if(term_typeSort == editor_2._consPrimType_1 || term_typeSort == editor_2._consDeclType_1) {

    term = term_W;
    if(term_W.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
    term = term.getSubterm(0);
    term_Z = term;

    term = type$Name_0_0.instance.invoke(context, term_V);
    if(term != null) {
    term_U = term;

    // get_constructor turns the grandparent node into its constructor name, so the name test
    // differs between the PrimType and DeclType cases.
    term = get_constructor_0_0.instance.invoke(context, term_Y);
    if(term != null) {

    // The result nests four steps: entity, attribute Z, a forward step with NameTest(constructor
    // name), and then the fixed AbbrNameStep constant.
    term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term_U})}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{term_Z}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{term})}), editor_2.constAbbrNameStep0})})})});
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
 term = term_q;

if(term_sort == editor_2._consAPath_1) // last two steps appended to the Entity Path.Att of the path without them
 {
    org.spoofax.interpreter.terms.IStrategoTerm term_X = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_Y = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_y = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_Z = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_W = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_l = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_V = null;
    org.spoofax.interpreter.terms.IStrategoTerm term_U = null;
term_X = term;
    // This fallback rule works on the path's own steps. Y is the path minus its last step and W is
    // the path minus its last two steps. For a path ending in steps s1/s2, y becomes s1 (the last
    // step of Y) and Z becomes s2.
    term = remove$Last$Step_0_0.instance.invoke(context, term_q);
    if(term != null) {
    term_Y = term;

    term = remove$Last$Step_0_0.instance.invoke(context, term);
    if(term != null) {
    term_W = term;

    term = get$Last$Step_0_0.instance.invoke(context, term_Y);
    if(term != null) {
    term_y = term;

    term = get$Last$Step_0_0.instance.invoke(context, term_X);
    if(term != null) {
    term_Z = term;

    // The location of W, the shortened path, must be an Att. Its grandparent supplies the entity
    // name, as in the Att rule above.
    term = get$Location_0_1.instance.invoke(context, p, term_W);
    if(term != null) {
    term_l = term;

    term = get$Grand$Parent$Location_0_1.instance.invoke(context, p, term_W);
    if(term != null) {
    term_V = term;

    term = term_l;
    if(term_l.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
    term_U = term.getSubterm(0);

    term = type$Name_0_0.instance.invoke(context, term_V);
    if(term != null) {

    // Result: entity step, attribute step U, then Step(y, Z), so the two removed steps are
    // appended again in their original order.
    term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{term_U}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{term_y, term_Z})})})});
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
 term = term_q;

           // Reached only when no rule returned, which includes every input that is not an APath.
           context.popOnFailure();
    return null;
  }
}
