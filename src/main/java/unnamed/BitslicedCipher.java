/*
 * Evaluates one long, branch-free chain of bitwise gates over the numbered words of a single
 * CipherState object, so each bit position of the words is computed separately from the others.
 * The chain runs in stages: a freshly built term is XOR-folded into a word (w5, w34, w149, w135,
 * w39, w20, w63, w11, w132, w112, w117, w51, w55, w29, w115 in turn), and that updated word then
 * selects or masks a batch of AND, AND-NOT and OR terms that build the next fold. No locals are
 * used, and words serve as scratch that is overwritten again and again. Every read therefore sees
 * the last write before it, and statements cannot be reordered, merged or run twice without
 * changing the resulting state.
 */
package unnamed;

/**
 * Applies a fixed network of AND, OR, XOR and NOT gates to the shared state words
 * in place; the byte arrays passed in are not read or written.
 */
final class BitslicedCipher implements BlockTransform {
    /**
     * Set once by the constructor and only read after that; every gate in transform reads and
     * writes words through this reference.
     */
    private CipherState state;

    /**
     * Keeps the given CipherState without copying it, so transform changes the caller's object and
     * any other holder of it sees the new words. A null argument is accepted here but makes the
     * first statement of transform throw NullPointerException.
     */
    BitslicedCipher(CipherState state) {
        this.state = state;
    }

    /**
     * Returns nothing, so callers must read results from the CipherState afterwards. Scratch
     * values share fields with results, so every word written here keeps its last assigned value
     * on return, whether it was a final or an intermediate value.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // First term: w1 becomes ((w26 & w66) ^ w139) | w42, with every bit cleared where w124 is
        // set. Example: a bit with w26=1, w66=1, w139=0, w42=0, w124=0 gives 1; setting w124 to 1
        // forces it to 0.
        this.state.w1 = this.state.w26 & this.state.w66;
        this.state.w1 = this.state.w139 ^ this.state.w1;
        this.state.w1 = this.state.w1 | this.state.w42;
        this.state.w1 = this.state.w1 & ~this.state.w124;
        // w26 & ~w4 is built here and again for w138 a few lines down; it is recomputed because
        // w177 is changed by the XOR right after it.
        this.state.w177 = this.state.w26 & ~this.state.w4;
        this.state.w177 = this.state.w50 ^ this.state.w177;
        // w144 accumulates w177, and w1 then takes that sum; w1 is kept until it is folded into
        // w21 after w34 is updated.
        this.state.w144 = this.state.w177 ^ this.state.w144;
        this.state.w1 = this.state.w144 ^ this.state.w1;
        // Reads w181 before overwriting it. Through the XOR chain via w138, w174 gains (w26 &
        // ~w181) ^ w184 ^ w138, all at their incoming values.
        this.state.w181 = this.state.w26 & ~this.state.w181;
        this.state.w181 = this.state.w184 ^ this.state.w181;
        this.state.w138 = this.state.w181 ^ this.state.w138;
        this.state.w174 = this.state.w138 ^ this.state.w174;
        // w138 is reused as scratch right after its accumulated value was passed into w174; it now
        // holds (w26 & ~w4) ^ w66 with w66 still untouched.
        this.state.w138 = this.state.w26 & ~this.state.w4;
        this.state.w138 = this.state.w66 ^ this.state.w138;
        this.state.w100 = this.state.w138 ^ this.state.w100;
        this.state.w148 = this.state.w100 ^ this.state.w148;
        // Same fold pattern: w44 gains w26 & ~w50, and w64 gains the updated w44.
        this.state.w100 = this.state.w26 & ~this.state.w50;
        this.state.w44 = this.state.w100 ^ this.state.w44;
        this.state.w64 = this.state.w44 ^ this.state.w64;
        // The opening term read w139 before this line replaces it, so those statements must come
        // first. w168 gains (w26 & w139) ^ w180, and w139 then keeps w71 ^ (w42 & that value).
        this.state.w139 = this.state.w26 & this.state.w139;
        this.state.w139 = this.state.w180 ^ this.state.w139;
        this.state.w168 = this.state.w139 ^ this.state.w168;
        this.state.w139 = this.state.w42 & this.state.w139;
        this.state.w139 = this.state.w71 ^ this.state.w139;
        // w186 becomes (((w42 & ~(w186 ^ w26)) ^ w127) | w124) ^ w168, taking the w168 just
        // updated, so this must follow that XOR.
        this.state.w186 = this.state.w186 ^ this.state.w26;
        this.state.w186 = this.state.w42 & ~this.state.w186;
        this.state.w186 = this.state.w127 ^ this.state.w186;
        this.state.w186 = this.state.w124 | this.state.w186;
        this.state.w186 = this.state.w168 ^ this.state.w186;
        // Chained XORs leave w5 equal to the XOR of the incoming w122, w128, w101, w82 and w5. For
        // example, if exactly three of those five bits are 1 at a position, w5 ends with 1 there.
        // The intermediate words are then reused as scratch.
        this.state.w128 = this.state.w122 ^ this.state.w128;
        this.state.w101 = this.state.w128 ^ this.state.w101;
        this.state.w82 = this.state.w101 ^ this.state.w82;
        this.state.w5 = this.state.w82 ^ this.state.w5;
        // From the new w5 and w21: w128 reduces to w5 & ~w21, since (w21 | w5) & ~w21 drops w21,
        // and w82 ends as w5 ^ ((w21 | w5) & ~w37).
        this.state.w82 = this.state.w21 | this.state.w5;
        this.state.w101 = this.state.w37 | this.state.w82;
        this.state.w128 = this.state.w82 & ~this.state.w21;
        this.state.w82 = this.state.w82 & ~this.state.w37;
        this.state.w82 = this.state.w5 ^ this.state.w82;
        // w122 holds w5 & w21. w165 gains (w37 | w122) ^ (w5 & ~w21), the value just placed in
        // w168.
        this.state.w122 = this.state.w5 & this.state.w21;
        this.state.w168 = this.state.w37 | this.state.w122;
        this.state.w168 = this.state.w128 ^ this.state.w168;
        this.state.w165 = this.state.w168 ^ this.state.w165;
        // (w37 | w122) ^ w122 equals w37 & ~w122: where w122 is 1 the OR is 1 and the XOR clears
        // it, and where w122 is 0 only w37 remains.
        this.state.w128 = this.state.w37 | this.state.w122;
        this.state.w128 = this.state.w122 ^ this.state.w128;
        this.state.w127 = this.state.w122 & ~this.state.w37;
        this.state.w71 = this.state.w37 | this.state.w122;
        this.state.w71 = this.state.w29 & this.state.w71;
        // (w122 & ~w37) ^ w122 equals w122 & w37, so w180 ends as w29 & ~(w122 & w37), while w71
        // is w29 & (w37 | w122).
        this.state.w180 = this.state.w122 & ~this.state.w37;
        this.state.w180 = this.state.w122 ^ this.state.w180;
        this.state.w180 = this.state.w29 & ~this.state.w180;
        // w122 is reused: it now holds w154 & ~w5 with the updated w5, and keeps that value
        // through the w33 terms until it is replaced again further down.
        this.state.w122 = this.state.w154 & ~this.state.w5;
        this.state.w49 = this.state.w122 ^ this.state.w49;
        this.state.w49 = this.state.w121 | this.state.w49;
        // (w33 & ~w122) ^ w122 equals w33 | w122, so w44 is (w33 | w122) with bits cleared where
        // w121 is set.
        this.state.w44 = this.state.w33 & ~this.state.w122;
        this.state.w44 = this.state.w122 ^ this.state.w44;
        this.state.w44 = this.state.w44 & ~this.state.w121;
        // w100 is built twice from w33 & ~w122: first XORed with w5 and folded into w49, then left
        // as the plain term for the later update that XORs in w91.
        this.state.w100 = this.state.w33 & ~this.state.w122;
        this.state.w100 = this.state.w5 ^ this.state.w100;
        this.state.w49 = this.state.w100 ^ this.state.w49;
        this.state.w100 = this.state.w33 & ~this.state.w122;
        // Because w122 is w154 & ~w5, w5 | w122 equals w5 | w154; w138 keeps that OR, w66 masks it
        // by ~w121 and w28 gains it.
        this.state.w138 = this.state.w5 | this.state.w122;
        this.state.w66 = this.state.w138 & ~this.state.w121;
        this.state.w28 = this.state.w138 ^ this.state.w28;
        // w181 takes (w5 | w154) ^ w33 before w138 is narrowed to (w33 & w138) ^ w122, so these
        // two lines must stay in this order.
        this.state.w181 = this.state.w138 ^ this.state.w33;
        this.state.w138 = this.state.w33 & this.state.w138;
        this.state.w138 = this.state.w122 ^ this.state.w138;
        this.state.w184 = this.state.w138 & ~this.state.w121;
        // w144 is w33 & ~w5 and stays unchanged until w49 reads it during the w95 terms; w177
        // becomes w51 | (w181 ^ (w121 | w144)).
        this.state.w144 = this.state.w33 & ~this.state.w5;
        this.state.w177 = this.state.w121 | this.state.w144;
        this.state.w177 = this.state.w181 ^ this.state.w177;
        this.state.w177 = this.state.w51 | this.state.w177;
        // w181 switches to w5 ^ w21, which then serves as the inner input of several terms
        // combined with w37, w29 and w84.
        this.state.w181 = this.state.w5 ^ this.state.w21;
        this.state.w52 = this.state.w181 & ~this.state.w37;
        this.state.w52 = this.state.w5 ^ this.state.w52;
        // w166 is w84 & ~(w82 ^ (w29 & ~w181)). The w84 read here and in the next few terms is its
        // incoming value; w84 changes only after w164 is updated.
        this.state.w166 = this.state.w29 & ~this.state.w181;
        this.state.w166 = this.state.w82 ^ this.state.w166;
        this.state.w166 = this.state.w84 & ~this.state.w166;
        // w101 still holds w37 | (w21 | w5) from above; it becomes w52 ^ (w29 & ~(w181 ^ w101)).
        this.state.w101 = this.state.w181 ^ this.state.w101;
        this.state.w101 = this.state.w29 & ~this.state.w101;
        this.state.w101 = this.state.w52 ^ this.state.w101;
        // w52 is rebuilt as ((w5 ^ w21) & ~w37) ^ w21, and that value feeds both the w82 term and,
        // through w29 & ~w52, the next w52 term.
        this.state.w52 = this.state.w181 & ~this.state.w37;
        this.state.w52 = this.state.w21 ^ this.state.w52;
        // w82 collects w165 ^ (w84 & (w5 ^ (w29 & ~w52))); the w165 used already has the w168 term
        // XORed in.
        this.state.w82 = this.state.w29 & ~this.state.w52;
        this.state.w82 = this.state.w5 ^ this.state.w82;
        this.state.w82 = this.state.w84 & this.state.w82;
        this.state.w82 = this.state.w165 ^ this.state.w82;
        // The w128 read here is the w37 & ~(w5 & w21) value formed earlier; w122 has been reused
        // since, which is why that value was kept in w128.
        this.state.w52 = this.state.w29 & ~this.state.w52;
        this.state.w52 = this.state.w128 ^ this.state.w52;
        this.state.w52 = this.state.w84 & ~this.state.w52;
        // w128 becomes w101 ^ (w84 & (w168 ^ (w29 & ~w181))) and is then split by w121: w101 takes
        // the OR with w121 and w128 the AND, two forms of one value used separately below.
        this.state.w128 = this.state.w29 & ~this.state.w181;
        this.state.w128 = this.state.w168 ^ this.state.w128;
        this.state.w128 = this.state.w84 & this.state.w128;
        this.state.w128 = this.state.w101 ^ this.state.w128;
        this.state.w101 = this.state.w121 | this.state.w128;
        this.state.w128 = this.state.w128 & this.state.w121;
        // w127 (w5 & w21 & ~w37 at this point) gains w181, w180 gains that, and w166 gains w180,
        // so w166 now mixes its w84 term with both.
        this.state.w127 = this.state.w181 ^ this.state.w127;
        this.state.w180 = this.state.w127 ^ this.state.w180;
        this.state.w166 = this.state.w180 ^ this.state.w166;
        // w166 is split by w121 the same way as w128: the OR form goes through w82 into w108, the
        // AND form through w82 into w164.
        this.state.w180 = this.state.w121 | this.state.w166;
        this.state.w180 = this.state.w82 ^ this.state.w180;
        this.state.w108 = this.state.w180 ^ this.state.w108;
        // w180 is overwritten with w93 ^ w108 using the updated w108, and keeps that value until
        // it is folded into w158 much further on.
        this.state.w180 = this.state.w93 ^ this.state.w108;
        this.state.w166 = this.state.w121 & this.state.w166;
        this.state.w166 = this.state.w82 ^ this.state.w166;
        this.state.w164 = this.state.w166 ^ this.state.w164;
        // The new w164 drives updates of w41, w84, w31 and w83 in turn: each ANDs w164 with one
        // word or its complement and XORs in a second word; the first three fold the result into
        // their target, while w83 is replaced.
        this.state.w119 = this.state.w164 & this.state.w119;
        this.state.w119 = this.state.w131 ^ this.state.w119;
        this.state.w41 = this.state.w119 ^ this.state.w41;
        this.state.w119 = this.state.w164 ^ this.state.w38;
        this.state.w131 = this.state.w38 & this.state.w164;
        // w84 changes here, so terms built before this point used the old w84 and terms after it
        // use the new one; moving statements across this line changes results.
        this.state.w6 = this.state.w164 & ~this.state.w6;
        this.state.w6 = this.state.w173 ^ this.state.w6;
        this.state.w84 = this.state.w6 ^ this.state.w84;
        this.state.w6 = this.state.w38 & ~this.state.w164;
        this.state.w173 = this.state.w38 & ~this.state.w164;
        this.state.w58 = this.state.w164 & ~this.state.w58;
        this.state.w58 = this.state.w172 ^ this.state.w58;
        this.state.w31 = this.state.w58 ^ this.state.w31;
        this.state.w58 = this.state.w38 & this.state.w164;
        // w83 becomes ((w83 & ~w164) ^ w172) ^ w154, with w154 still at its incoming value.
        this.state.w83 = this.state.w83 & ~this.state.w164;
        this.state.w83 = this.state.w172 ^ this.state.w83;
        this.state.w83 = this.state.w83 ^ this.state.w154;
        // Another XOR chain: w34 gains w127 ^ w71 ^ w52 ^ w101 at their values before the chain,
        // each intermediate word picking up the running total on the way.
        this.state.w71 = this.state.w127 ^ this.state.w71;
        this.state.w52 = this.state.w71 ^ this.state.w52;
        this.state.w101 = this.state.w52 ^ this.state.w101;
        this.state.w34 = this.state.w101 ^ this.state.w34;
        // The new w34 selects in three parallel updates: w161 gains w68 ^ (w34 & w148), w7 gains
        // w186 ^ (w34 & w174), and w47 gains w74 ^ (w34 & ~w64).
        this.state.w148 = this.state.w34 & this.state.w148;
        this.state.w148 = this.state.w68 ^ this.state.w148;
        this.state.w161 = this.state.w148 ^ this.state.w161;
        this.state.w174 = this.state.w34 & this.state.w174;
        this.state.w174 = this.state.w186 ^ this.state.w174;
        this.state.w7 = this.state.w174 ^ this.state.w7;
        this.state.w64 = this.state.w34 & ~this.state.w64;
        this.state.w64 = this.state.w74 ^ this.state.w64;
        this.state.w47 = this.state.w64 ^ this.state.w47;
        // Four words receive the same value w47 & w31; each is later XORed with a different term
        // (w39, w31 & ~w39, w155 and w31 ^ w39), so they must stay separate words.
        this.state.w64 = this.state.w47 & this.state.w31;
        this.state.w74 = this.state.w47 & this.state.w31;
        this.state.w174 = this.state.w47 & this.state.w31;
        this.state.w186 = this.state.w47 & this.state.w31;
        // The opening w1 is used here: w21 gains w1 ^ (w34 & ~w139). w139 then becomes w84 | w21
        // with the updated w84 and w21, and stays so until w5 & w21 is XORed into it much later.
        this.state.w139 = this.state.w34 & ~this.state.w139;
        this.state.w139 = this.state.w1 ^ this.state.w139;
        this.state.w21 = this.state.w139 ^ this.state.w21;
        this.state.w139 = this.state.w84 | this.state.w21;
        // w149 gains w52 ^ w128; the new w149 then acts as the selector for the batch that
        // follows.
        this.state.w128 = this.state.w52 ^ this.state.w128;
        this.state.w149 = this.state.w128 ^ this.state.w149;
        // Each term in this batch has the form y ^ (w149 op x) for op AND, AND-NOT or OR, and many
        // are then gated by w2 through AND, AND-NOT or OR. Several words, such as w97, w19, w171
        // and w56, are both inputs and targets, so each is read before it is replaced.
        this.state.w114 = this.state.w114 & this.state.w149;
        this.state.w114 = this.state.w171 ^ this.state.w114;
        this.state.w60 = this.state.w60 & this.state.w149;
        // w97 is still its incoming value here and in the w167 term below; it is overwritten only
        // when the w95 term is formed.
        this.state.w60 = this.state.w97 ^ this.state.w60;
        this.state.w60 = this.state.w60 & ~this.state.w2;
        this.state.w60 = this.state.w114 ^ this.state.w60;
        // w114 and w175 take OR-with-w2 forms, so where w2 is 1 both are 1 before w171 and w102
        // are XORed into them.
        this.state.w114 = this.state.w149 & ~this.state.w81;
        this.state.w114 = this.state.w175 ^ this.state.w114;
        this.state.w114 = this.state.w114 | this.state.w2;
        this.state.w175 = this.state.w149 & ~this.state.w142;
        this.state.w175 = this.state.w19 ^ this.state.w175;
        this.state.w175 = this.state.w175 | this.state.w2;
        // w94 uses AND with w2, so it is 0 wherever w2 is 0 until w171 is XORed in.
        this.state.w94 = this.state.w149 & ~this.state.w94;
        this.state.w94 = this.state.w142 ^ this.state.w94;
        this.state.w94 = this.state.w2 & this.state.w94;
        this.state.w56 = this.state.w56 & this.state.w149;
        this.state.w56 = this.state.w40 ^ this.state.w56;
        // w171 becomes w81 ^ (w149 | w171) and is then added to both w114 and w94.
        this.state.w171 = this.state.w149 | this.state.w171;
        this.state.w171 = this.state.w81 ^ this.state.w171;
        this.state.w114 = this.state.w171 ^ this.state.w114;
        this.state.w94 = this.state.w171 ^ this.state.w94;
        // w102 gains w149 before being XORed into w175.
        this.state.w102 = this.state.w102 ^ this.state.w149;
        this.state.w175 = this.state.w102 ^ this.state.w175;
        this.state.w167 = this.state.w149 & this.state.w167;
        this.state.w167 = this.state.w97 ^ this.state.w167;
        this.state.w167 = this.state.w167 | this.state.w2;
        this.state.w167 = this.state.w56 ^ this.state.w167;
        // Reads w19 at its incoming value; w19 is replaced by w19 ^ w149 a few lines on, and that
        // new value goes into w97.
        this.state.w56 = this.state.w19 & ~this.state.w149;
        this.state.w56 = this.state.w2 | this.state.w56;
        this.state.w97 = this.state.w149 & ~this.state.w97;
        this.state.w97 = this.state.w95 ^ this.state.w97;
        this.state.w56 = this.state.w97 ^ this.state.w56;
        // w97 ends as ((w72 ^ (w149 & ~w24)) & ~w2) ^ w19 ^ w149.
        this.state.w97 = this.state.w149 & ~this.state.w24;
        this.state.w97 = this.state.w72 ^ this.state.w97;
        this.state.w97 = this.state.w97 & ~this.state.w2;
        this.state.w19 = this.state.w19 ^ this.state.w149;
        this.state.w97 = this.state.w19 ^ this.state.w97;
        // w136 becomes w2 | (w158 ^ (w149 & ~w136)) and then gains w185 ^ (w149 & w183), with w158
        // and w185 still at their incoming values.
        this.state.w136 = this.state.w149 & ~this.state.w136;
        this.state.w136 = this.state.w158 ^ this.state.w136;
        this.state.w136 = this.state.w2 | this.state.w136;
        this.state.w183 = this.state.w149 & this.state.w183;
        this.state.w183 = this.state.w185 ^ this.state.w183;
        this.state.w136 = this.state.w183 ^ this.state.w136;
        // Two copies of w33 & ~w5 start here: w183 keeps it as is, and w185 XORs in w122 (still
        // w154 & ~w5), giving ((w33 ^ w154) & ~w5) & ~w121.
        this.state.w183 = this.state.w33 & ~this.state.w5;
        this.state.w185 = this.state.w33 & ~this.state.w5;
        this.state.w185 = this.state.w122 ^ this.state.w185;
        this.state.w185 = this.state.w185 & ~this.state.w121;
        // (w33 & ~w158) ^ w158 equals w33 | w158, so w122 becomes w33 | w154 | w5, while w19 keeps
        // w33 & ~w158 and w72 XORs it with the previous w122.
        this.state.w158 = this.state.w154 | this.state.w5;
        this.state.w19 = this.state.w33 & ~this.state.w158;
        this.state.w72 = this.state.w33 & ~this.state.w158;
        this.state.w72 = this.state.w122 ^ this.state.w72;
        this.state.w122 = this.state.w33 & ~this.state.w158;
        this.state.w122 = this.state.w158 ^ this.state.w122;
        // w158 is reassigned to w154 & w5 only after the w33 terms have used the OR, and w95 is w5
        // & ~w154.
        this.state.w158 = this.state.w154 & this.state.w5;
        this.state.w95 = this.state.w5 & ~this.state.w154;
        // w185 becomes w49 ^ (w51 | (w95 ^ w185)); the w49 read is the value built earlier from
        // w121 and w100.
        this.state.w185 = this.state.w95 ^ this.state.w185;
        this.state.w185 = this.state.w51 | this.state.w185;
        this.state.w185 = this.state.w49 ^ this.state.w185;
        // (w33 & ~w95) ^ w95 equals w33 | w95, so w49 becomes w51 | (w144 ^ (w121 & ~(w33 |
        // w95))), where w144 is still w33 & ~w5.
        this.state.w49 = this.state.w33 & ~this.state.w95;
        this.state.w49 = this.state.w95 ^ this.state.w49;
        this.state.w49 = this.state.w121 & ~this.state.w49;
        this.state.w49 = this.state.w144 ^ this.state.w49;
        this.state.w49 = this.state.w51 | this.state.w49;
        // w5 & ~(w5 & ~w154) reduces to w5 & w154: at a bit with w5=1, w154=0 the inner term is 1
        // and the result 0; with w5=1, w154=1 the inner term is 0 and the result 1.
        this.state.w144 = this.state.w5 & ~this.state.w95;
        this.state.w102 = this.state.w121 | this.state.w144;
        // w91 gains w5 & w154 and passes the sum into w177 before w91 is reused.
        this.state.w91 = this.state.w144 ^ this.state.w91;
        this.state.w177 = this.state.w91 ^ this.state.w177;
        // (w33 & w95) ^ w95 equals w95 & ~w33, the value the next terms combine with w121 and w51.
        this.state.w91 = this.state.w33 & this.state.w95;
        this.state.w91 = this.state.w95 ^ this.state.w91;
        this.state.w171 = this.state.w91 & this.state.w121;
        this.state.w171 = this.state.w144 ^ this.state.w171;
        this.state.w171 = this.state.w51 | this.state.w171;
        this.state.w66 = this.state.w91 ^ this.state.w66;
        this.state.w66 = this.state.w51 | this.state.w66;
        // w138 still holds (w33 & (w5 | w154)) ^ (w154 & ~w5) from earlier; w171 gains w138 ^
        // (w121 | w91).
        this.state.w144 = this.state.w121 | this.state.w91;
        this.state.w144 = this.state.w138 ^ this.state.w144;
        this.state.w171 = this.state.w144 ^ this.state.w171;
        this.state.w102 = this.state.w91 ^ this.state.w102;
        this.state.w102 = this.state.w102 & ~this.state.w51;
        // w91 takes w154 ^ w5 with both at their current values and is not reassigned until the
        // final statement, so later reads see this pair even after w5 changes.
        this.state.w91 = this.state.w154 ^ this.state.w5;
        this.state.w100 = this.state.w91 ^ this.state.w100;
        this.state.w100 = this.state.w100 & ~this.state.w121;
        this.state.w100 = this.state.w122 ^ this.state.w100;
        // As in the later folds into w20 and w132, the last step ANDs the combined term with w123
        // or its complement before XORing: w135 gains w171 ^ (w123 & ~(w100 ^ w102)).
        this.state.w102 = this.state.w100 ^ this.state.w102;
        this.state.w102 = this.state.w123 & ~this.state.w102;
        this.state.w102 = this.state.w171 ^ this.state.w102;
        this.state.w135 = this.state.w102 ^ this.state.w135;
        // With w135 updated, a batch built from w26, w10, w135 and w34 starts; w105 joins by OR or
        // AND-NOT, and w2 gates the final combinations.
        this.state.w102 = this.state.w26 & this.state.w135;
        this.state.w102 = this.state.w102 & ~this.state.w34;
        this.state.w102 = this.state.w105 | this.state.w102;
        // w171 = w10 ^ w135, w100 = w26 & w171 and w122 = w171 ^ w26; w144 = w10 & ~w135 then
        // feeds w138, w142 and later terms.
        this.state.w171 = this.state.w10 ^ this.state.w135;
        this.state.w100 = this.state.w26 & this.state.w171;
        this.state.w122 = this.state.w171 ^ this.state.w26;
        this.state.w144 = this.state.w10 & ~this.state.w135;
        this.state.w138 = this.state.w26 & this.state.w144;
        this.state.w138 = this.state.w10 ^ this.state.w138;
        this.state.w81 = this.state.w138 | this.state.w34;
        this.state.w81 = this.state.w10 ^ this.state.w81;
        this.state.w81 = this.state.w105 | this.state.w81;
        // w142 first holds w26 & w144; two terms read it before it is replaced by w52 ^ ((w26 ^
        // (w34 & w142)) & ~w105).
        this.state.w142 = this.state.w26 & this.state.w144;
        this.state.w128 = this.state.w34 & ~this.state.w142;
        this.state.w128 = this.state.w10 ^ this.state.w128;
        this.state.w52 = this.state.w34 & ~this.state.w142;
        this.state.w52 = this.state.w171 ^ this.state.w52;
        this.state.w142 = this.state.w34 & this.state.w142;
        this.state.w142 = this.state.w26 ^ this.state.w142;
        this.state.w142 = this.state.w142 & ~this.state.w105;
        this.state.w142 = this.state.w52 ^ this.state.w142;
        this.state.w52 = this.state.w26 & ~this.state.w144;
        this.state.w52 = this.state.w135 ^ this.state.w52;
        // (w26 & ~w135) ^ w135 equals w26 | w135. w148 uses it before w1 is narrowed to (w26 |
        // w135) & ~w34, the form later combined with w97.
        this.state.w1 = this.state.w26 & ~this.state.w135;
        this.state.w1 = this.state.w135 ^ this.state.w1;
        this.state.w148 = this.state.w1 & ~this.state.w34;
        this.state.w148 = this.state.w26 ^ this.state.w148;
        this.state.w148 = this.state.w105 | this.state.w148;
        this.state.w1 = this.state.w1 & ~this.state.w34;
        // w37 gains w94 ^ (w135 & ~w175), where w94 and w175 are the w149-gated values from above.
        this.state.w175 = this.state.w135 & ~this.state.w175;
        this.state.w175 = this.state.w94 ^ this.state.w175;
        this.state.w37 = this.state.w175 ^ this.state.w37;
        // From the new w37 and w7: w94 = w7 & w37, w71 = w7 | w37, both w68 and w101 equal w37 &
        // ~w7, and both w127 and w172 equal w7 & ~w37, though built by different gates. Example:
        // w7=1, w37=0 gives w127 = w172 = 1 and w68 = w101 = 0.
        this.state.w175 = this.state.w7 ^ this.state.w37;
        this.state.w94 = this.state.w7 & this.state.w37;
        this.state.w68 = this.state.w37 & ~this.state.w94;
        this.state.w101 = this.state.w37 & ~this.state.w7;
        this.state.w71 = this.state.w7 | this.state.w37;
        this.state.w127 = this.state.w71 & ~this.state.w37;
        this.state.w172 = this.state.w7 & ~this.state.w37;
        // w89 gains w114 ^ (w135 & ~w167), using the w149-gated w114 and w167; both words are then
        // reused as scratch.
        this.state.w167 = this.state.w135 & ~this.state.w167;
        this.state.w167 = this.state.w114 ^ this.state.w167;
        this.state.w89 = this.state.w167 ^ this.state.w89;
        // w167 becomes w34 & (w144 ^ (w26 & w135 & w10)); it then gains w144 again after w144
        // changes to (w10 | w135) ^ w26, and the sum goes into w81.
        this.state.w167 = this.state.w135 & this.state.w10;
        this.state.w167 = this.state.w26 & this.state.w167;
        this.state.w167 = this.state.w144 ^ this.state.w167;
        this.state.w167 = this.state.w34 & this.state.w167;
        this.state.w114 = this.state.w10 | this.state.w135;
        this.state.w166 = this.state.w26 & ~this.state.w114;
        this.state.w166 = this.state.w144 ^ this.state.w166;
        this.state.w166 = this.state.w166 & ~this.state.w34;
        this.state.w144 = this.state.w114 ^ this.state.w26;
        this.state.w167 = this.state.w144 ^ this.state.w167;
        this.state.w81 = this.state.w167 ^ this.state.w81;
        // w100 becomes w138 ^ (((w10 | w135) ^ (w26 & w171)) | w34).
        this.state.w100 = this.state.w114 ^ this.state.w100;
        this.state.w100 = this.state.w100 | this.state.w34;
        this.state.w100 = this.state.w138 ^ this.state.w100;
        // w67 gains w136 ^ (w135 & ~w60), using the w149-gated w60 and w136; w60 is then reused.
        this.state.w60 = this.state.w135 & ~this.state.w60;
        this.state.w60 = this.state.w136 ^ this.state.w60;
        this.state.w67 = this.state.w60 ^ this.state.w67;
        this.state.w60 = this.state.w26 & ~this.state.w135;
        this.state.w60 = this.state.w34 & ~this.state.w60;
        // A nested term ending in w2 & ~...: w134 gains w81 ^ (w2 & ~(w100 ^ ((w10 ^ (((w26 &
        // w135) ^ w171) | w34)) & ~w105))).
        this.state.w136 = this.state.w26 & this.state.w135;
        this.state.w136 = this.state.w171 ^ this.state.w136;
        this.state.w136 = this.state.w136 | this.state.w34;
        this.state.w136 = this.state.w10 ^ this.state.w136;
        this.state.w136 = this.state.w136 & ~this.state.w105;
        this.state.w136 = this.state.w100 ^ this.state.w136;
        this.state.w136 = this.state.w2 & ~this.state.w136;
        this.state.w136 = this.state.w81 ^ this.state.w136;
        this.state.w134 = this.state.w136 ^ this.state.w134;
        // w15 gains w56 ^ (w135 & ~w97) with the w149-gated w56 and w97; both are reused at once.
        this.state.w97 = this.state.w135 & ~this.state.w97;
        this.state.w97 = this.state.w56 ^ this.state.w97;
        this.state.w15 = this.state.w97 ^ this.state.w15;
        // w97 = w135 & ~w10, so w135 & ~w97 reduces to w135 & w10 for w56. Example: w135=1, w10=1
        // gives w97=0, so w56 starts as 1.
        this.state.w97 = this.state.w135 & ~this.state.w10;
        this.state.w56 = this.state.w135 & ~this.state.w97;
        this.state.w56 = this.state.w34 & ~this.state.w56;
        this.state.w56 = this.state.w105 | this.state.w56;
        this.state.w56 = this.state.w128 ^ this.state.w56;
        this.state.w56 = this.state.w2 & ~this.state.w56;
        // w39 gains w142 ^ (w2 & (w166 ^ (w105 | (w97 ^ w1)))), with w1 being (w26 | w135) & ~w34.
        this.state.w1 = this.state.w97 ^ this.state.w1;
        this.state.w1 = this.state.w105 | this.state.w1;
        this.state.w1 = this.state.w166 ^ this.state.w1;
        this.state.w1 = this.state.w2 & this.state.w1;
        this.state.w1 = this.state.w142 ^ this.state.w1;
        this.state.w39 = this.state.w1 ^ this.state.w39;
        // The new w39 drives a batch with w31, w47 and w89: many terms take the form x & ~w89, w89
        // & x or x | w89, and the results are XORed together into candidate words.
        this.state.w1 = this.state.w39 & this.state.w31;
        this.state.w142 = this.state.w47 & this.state.w1;
        this.state.w142 = this.state.w39 ^ this.state.w142;
        this.state.w142 = this.state.w89 & ~this.state.w142;
        this.state.w166 = this.state.w47 & this.state.w1;
        this.state.w128 = this.state.w47 & ~this.state.w39;
        this.state.w128 = this.state.w31 ^ this.state.w128;
        this.state.w128 = this.state.w128 | this.state.w89;
        // w81 = w7 & ~(w39 & w7), which is w7 & ~w39; w186, which held w47 & w31, gains w39.
        this.state.w136 = this.state.w39 & this.state.w7;
        this.state.w81 = this.state.w7 & ~this.state.w136;
        this.state.w186 = this.state.w39 ^ this.state.w186;
        this.state.w100 = this.state.w47 & ~this.state.w39;
        this.state.w171 = this.state.w39 & ~this.state.w7;
        this.state.w167 = this.state.w31 ^ this.state.w39;
        this.state.w144 = this.state.w47 & ~this.state.w167;
        this.state.w144 = this.state.w31 ^ this.state.w144;
        this.state.w144 = this.state.w89 & this.state.w144;
        this.state.w144 = this.state.w39 ^ this.state.w144;
        this.state.w82 = this.state.w47 & ~this.state.w167;
        this.state.w82 = this.state.w1 ^ this.state.w82;
        this.state.w82 = this.state.w82 & ~this.state.w89;
        // w181 and w168 both start as w47 & (w31 ^ w39); w181 later gains w31 & ~w39, and w168 is
        // reused for a longer term.
        this.state.w181 = this.state.w47 & this.state.w167;
        this.state.w168 = this.state.w47 & this.state.w167;
        this.state.w74 = this.state.w167 ^ this.state.w74;
        this.state.w74 = this.state.w74 & ~this.state.w89;
        this.state.w165 = this.state.w47 & ~this.state.w167;
        this.state.w176 = this.state.w39 & this.state.w15;
        // (w31 | w39) ^ (w47 & ~w39) goes into w100, which feeds w111 and w142. w182 then becomes
        // (w39 & w31) ^ (w47 & ~(w31 | w39)), is added to w74 and is then masked by w89.
        this.state.w182 = this.state.w31 | this.state.w39;
        this.state.w100 = this.state.w182 ^ this.state.w100;
        this.state.w111 = this.state.w100 | this.state.w89;
        this.state.w111 = this.state.w168 ^ this.state.w111;
        this.state.w142 = this.state.w100 ^ this.state.w142;
        this.state.w182 = this.state.w47 & ~this.state.w182;
        this.state.w182 = this.state.w1 ^ this.state.w182;
        this.state.w74 = this.state.w182 ^ this.state.w74;
        this.state.w182 = this.state.w89 & this.state.w182;
        this.state.w1 = this.state.w7 & ~this.state.w39;
        // w100 now holds w31 & ~w39; OR-ing in w39 a few lines on turns it into w31 | w39 for the
        // w163, w165 and w168 terms.
        this.state.w100 = this.state.w31 & ~this.state.w39;
        this.state.w181 = this.state.w100 ^ this.state.w181;
        this.state.w128 = this.state.w181 ^ this.state.w128;
        this.state.w181 = this.state.w100 | this.state.w89;
        this.state.w178 = this.state.w47 & ~this.state.w100;
        // w174, which held w47 & w31, gains w31 & ~w39; w99 = w186 ^ (w174 & ~w89) and w174 = w31
        // ^ (w174 & ~w89) share the masked term.
        this.state.w174 = this.state.w100 ^ this.state.w174;
        this.state.w99 = this.state.w174 & ~this.state.w89;
        this.state.w99 = this.state.w186 ^ this.state.w99;
        this.state.w174 = this.state.w174 & ~this.state.w89;
        this.state.w174 = this.state.w31 ^ this.state.w174;
        this.state.w100 = this.state.w100 | this.state.w39;
        this.state.w163 = this.state.w47 & this.state.w100;
        this.state.w163 = this.state.w163 & ~this.state.w89;
        this.state.w165 = this.state.w100 ^ this.state.w165;
        this.state.w165 = this.state.w89 & this.state.w165;
        this.state.w165 = this.state.w168 ^ this.state.w165;
        // (w47 & w100) ^ w100 equals w100 & ~w47, so w168 ends as w186 ^ ((w31 | w39) & ~w47 &
        // ~w89).
        this.state.w168 = this.state.w47 & this.state.w100;
        this.state.w168 = this.state.w100 ^ this.state.w168;
        this.state.w168 = this.state.w168 & ~this.state.w89;
        this.state.w168 = this.state.w186 ^ this.state.w168;
        this.state.w186 = this.state.w39 | this.state.w7;
        this.state.w100 = this.state.w186 & ~this.state.w7;
        this.state.w113 = this.state.w15 | this.state.w100;
        // w155 = w39 & ~w31 is XORed into w166, w178 and w64 in turn before each of those is
        // reused.
        this.state.w155 = this.state.w39 & ~this.state.w31;
        this.state.w166 = this.state.w155 ^ this.state.w166;
        this.state.w182 = this.state.w166 ^ this.state.w182;
        this.state.w166 = this.state.w166 & ~this.state.w89;
        this.state.w166 = this.state.w39 ^ this.state.w166;
        this.state.w178 = this.state.w155 ^ this.state.w178;
        this.state.w181 = this.state.w178 ^ this.state.w181;
        // w178 is rebuilt as w167 ^ (w47 & w155), with w167 still w31 ^ w39, and w163 gains it.
        this.state.w178 = this.state.w47 & this.state.w155;
        this.state.w178 = this.state.w167 ^ this.state.w178;
        this.state.w163 = this.state.w178 ^ this.state.w163;
        this.state.w64 = this.state.w155 ^ this.state.w64;
        // w64 (now (w47 & w31) ^ w155) feeds two forms with the same mask: w178 = w155 ^ (w64 &
        // ~w89) and then w64 = w47 ^ (w64 & ~w89).
        this.state.w178 = this.state.w64 & ~this.state.w89;
        this.state.w178 = this.state.w155 ^ this.state.w178;
        this.state.w64 = this.state.w64 & ~this.state.w89;
        this.state.w64 = this.state.w47 ^ this.state.w64;
        this.state.w155 = this.state.w39 ^ this.state.w7;
        // Back to the w135 batch: w97 is still w135 & ~w10, so w167 here is w26 & w135 & ~w10.
        this.state.w167 = this.state.w26 & this.state.w97;
        this.state.w60 = this.state.w167 ^ this.state.w60;
        this.state.w60 = this.state.w60 & ~this.state.w105;
        this.state.w167 = this.state.w34 & ~this.state.w97;
        this.state.w167 = this.state.w122 ^ this.state.w167;
        // w56 gains the combined w60 term and then w33, ending its update.
        this.state.w60 = this.state.w167 ^ this.state.w60;
        this.state.w56 = this.state.w60 ^ this.state.w56;
        this.state.w56 = this.state.w56 ^ this.state.w33;
        // w97 becomes w114 ^ (w26 & ~w97) with w114 = w10 | w135; it feeds w114 through w34 & ~w97
        // and then becomes w138 ^ (w34 & w97).
        this.state.w97 = this.state.w26 & ~this.state.w97;
        this.state.w97 = this.state.w114 ^ this.state.w97;
        this.state.w114 = this.state.w34 & ~this.state.w97;
        this.state.w114 = this.state.w52 ^ this.state.w114;
        this.state.w148 = this.state.w114 ^ this.state.w148;
        this.state.w148 = this.state.w2 & ~this.state.w148;
        // w45 gains w148 ^ w102 ^ w97 once they fold together; both w148 and w102 are then set to
        // w7 & w45 and later take different XORs.
        this.state.w97 = this.state.w34 & this.state.w97;
        this.state.w97 = this.state.w138 ^ this.state.w97;
        this.state.w102 = this.state.w97 ^ this.state.w102;
        this.state.w148 = this.state.w102 ^ this.state.w148;
        this.state.w45 = this.state.w148 ^ this.state.w45;
        this.state.w148 = this.state.w7 & this.state.w45;
        this.state.w102 = this.state.w7 & this.state.w45;
        // w127, which held w7 & ~w37, becomes w45 & ~(w7 & ~w37).
        this.state.w127 = this.state.w45 & ~this.state.w127;
        // w19 gains w154 ^ w5 (the value held in w91) and passes it to w184; w183 and w44 likewise
        // pass w91-based values on into w49.
        this.state.w19 = this.state.w91 ^ this.state.w19;
        this.state.w184 = this.state.w19 ^ this.state.w184;
        this.state.w183 = this.state.w91 ^ this.state.w183;
        this.state.w44 = this.state.w183 ^ this.state.w44;
        this.state.w49 = this.state.w44 ^ this.state.w49;
        // w20 gains w49 ^ (w123 & ~(w72 ^ ((w154 ^ (w33 & ~w91)) & ~w51))).
        this.state.w44 = this.state.w33 & ~this.state.w91;
        this.state.w44 = this.state.w154 ^ this.state.w44;
        this.state.w44 = this.state.w44 & ~this.state.w51;
        this.state.w44 = this.state.w72 ^ this.state.w44;
        this.state.w44 = this.state.w123 & ~this.state.w44;
        this.state.w44 = this.state.w49 ^ this.state.w44;
        this.state.w20 = this.state.w44 ^ this.state.w20;
        // (w4 | w20) & ~w4 equals w20 & ~w4. w72, w154 and w183 all receive w36 | w44, and each
        // then takes a different XOR or gate.
        this.state.w44 = this.state.w4 | this.state.w20;
        this.state.w44 = this.state.w44 & ~this.state.w4;
        this.state.w49 = this.state.w36 | this.state.w44;
        this.state.w49 = this.state.w4 ^ this.state.w49;
        this.state.w72 = this.state.w36 | this.state.w44;
        this.state.w154 = this.state.w36 | this.state.w44;
        this.state.w183 = this.state.w36 | this.state.w44;
        // w19 becomes w140 & ~((w20 & ~w4) ^ (w4 & ~w20 & ~w36)).
        this.state.w19 = this.state.w4 & ~this.state.w20;
        this.state.w19 = this.state.w19 & ~this.state.w36;
        this.state.w19 = this.state.w44 ^ this.state.w19;
        this.state.w19 = this.state.w140 & ~this.state.w19;
        // w97 = w4 & ~(w20 & w4), which is w4 & ~w20, and w138 = (w36 | w97) ^ (w20 & w4).
        this.state.w44 = this.state.w20 & this.state.w4;
        this.state.w97 = this.state.w4 & ~this.state.w44;
        this.state.w138 = this.state.w36 | this.state.w97;
        this.state.w138 = this.state.w44 ^ this.state.w138;
        // w44 switches to w20 & ~w4 for two w140-masked terms and is then combined into (w4 &
        // ~w20) ^ (w20 & ~w4 & ~w36), which both w72 and w114 gain.
        this.state.w44 = this.state.w20 & ~this.state.w4;
        this.state.w72 = this.state.w44 ^ this.state.w72;
        this.state.w72 = this.state.w140 & ~this.state.w72;
        this.state.w114 = this.state.w44 & ~this.state.w36;
        this.state.w114 = this.state.w140 & ~this.state.w114;
        this.state.w44 = this.state.w44 & ~this.state.w36;
        this.state.w44 = this.state.w97 ^ this.state.w44;
        this.state.w72 = this.state.w44 ^ this.state.w72;
        this.state.w114 = this.state.w44 ^ this.state.w114;
        // w97 becomes w20 ^ w4, and w44 ends as (w140 & w20) ^ (w20 ^ w4) ^ (w36 | (w20 & ~w4)).
        this.state.w44 = this.state.w140 & this.state.w20;
        this.state.w97 = this.state.w20 ^ this.state.w4;
        this.state.w154 = this.state.w97 ^ this.state.w154;
        this.state.w44 = this.state.w154 ^ this.state.w44;
        // w12 gates the w154 term; w19 collects w20 ^ (w36 | (w20 ^ w4)), and w154 then gains w19.
        this.state.w154 = this.state.w140 & this.state.w97;
        this.state.w154 = this.state.w49 ^ this.state.w154;
        this.state.w154 = this.state.w154 & this.state.w12;
        this.state.w49 = this.state.w36 | this.state.w97;
        this.state.w49 = this.state.w20 ^ this.state.w49;
        this.state.w19 = this.state.w49 ^ this.state.w19;
        this.state.w154 = this.state.w19 ^ this.state.w154;
        // w124, still its incoming value, splits w154 into two disjoint parts: w19 takes ~w154
        // where w124 is 1, and w154 keeps its bits where w124 is 0. Example: w154=1, w124=1 gives
        // w19=0, w154=0; w154=0, w124=1 gives w19=1, w154=0.
        this.state.w19 = this.state.w124 & ~this.state.w154;
        this.state.w154 = this.state.w154 & ~this.state.w124;
        // w49 is rebuilt as w4 ^ (w36 | (w20 ^ w4)); w52 = w72 ^ (w12 & (w183 ^ (w140 & ~w49)))
        // then goes into w19 and w63.
        this.state.w49 = this.state.w36 | this.state.w97;
        this.state.w49 = this.state.w4 ^ this.state.w49;
        this.state.w52 = this.state.w140 & ~this.state.w49;
        this.state.w52 = this.state.w183 ^ this.state.w52;
        this.state.w52 = this.state.w12 & this.state.w52;
        this.state.w52 = this.state.w72 ^ this.state.w52;
        this.state.w19 = this.state.w52 ^ this.state.w19;
        this.state.w63 = this.state.w19 ^ this.state.w63;
        // The new w63 picks between pairs of candidates from the w39 batch: each result is y ^
        // (w63 & x) or y ^ (w63 & ~x), so where w63 is 0 it is y, and where it is 1 it is y ^ x or
        // y ^ ~x.
        this.state.w178 = this.state.w63 & this.state.w178;
        this.state.w178 = this.state.w166 ^ this.state.w178;
        this.state.w142 = this.state.w63 & this.state.w142;
        this.state.w142 = this.state.w181 ^ this.state.w142;
        this.state.w99 = this.state.w63 & ~this.state.w99;
        this.state.w99 = this.state.w168 ^ this.state.w99;
        this.state.w174 = this.state.w63 & ~this.state.w174;
        this.state.w174 = this.state.w163 ^ this.state.w174;
        this.state.w82 = this.state.w63 & ~this.state.w82;
        this.state.w82 = this.state.w74 ^ this.state.w82;
        this.state.w111 = this.state.w63 & this.state.w111;
        this.state.w111 = this.state.w165 ^ this.state.w111;
        this.state.w182 = this.state.w63 & ~this.state.w182;
        this.state.w182 = this.state.w128 ^ this.state.w182;
        this.state.w64 = this.state.w63 & this.state.w64;
        this.state.w64 = this.state.w144 ^ this.state.w64;
        // w53 gains w52 ^ w154, where w154 is the part of the earlier value kept where w124 is 0.
        this.state.w154 = this.state.w52 ^ this.state.w154;
        this.state.w53 = this.state.w154 ^ this.state.w53;
        // w49 and w97 are rebuilt with w12 as gate: w49 = w44 ^ (w12 & ~(w4 ^ (w140 & ~w49))) and
        // w97 = w114 ^ (w12 & (w138 ^ (w140 & (w20 ^ w4)))).
        this.state.w49 = this.state.w140 & ~this.state.w49;
        this.state.w49 = this.state.w4 ^ this.state.w49;
        this.state.w49 = this.state.w12 & ~this.state.w49;
        this.state.w49 = this.state.w44 ^ this.state.w49;
        this.state.w97 = this.state.w140 & this.state.w97;
        this.state.w97 = this.state.w138 ^ this.state.w97;
        this.state.w97 = this.state.w12 & this.state.w97;
        this.state.w97 = this.state.w114 ^ this.state.w97;
        // w124 splits again: w11 gains w49 ^ (w124 & ~w97), using the complement of w97 where w124
        // is 1, while the w97 update below keeps w97 where w124 is 0 and XORs in w49 and w123.
        this.state.w114 = this.state.w124 & ~this.state.w97;
        this.state.w114 = this.state.w49 ^ this.state.w114;
        this.state.w11 = this.state.w114 ^ this.state.w11;
        // (w11 & ~w41) ^ w41 equals w11 | w41, and (w11 & w41) ^ w41 equals w41 & ~w11.
        this.state.w114 = this.state.w11 & ~this.state.w41;
        this.state.w114 = this.state.w41 ^ this.state.w114;
        this.state.w138 = this.state.w11 & this.state.w41;
        this.state.w44 = this.state.w11 & this.state.w41;
        this.state.w44 = this.state.w41 ^ this.state.w44;
        // w154 becomes (w11 & w41) ^ (w41 & ~w11 & ~w134), and w44 keeps the masked part; w138
        // then becomes w11 & ~w41.
        this.state.w154 = this.state.w44 & ~this.state.w134;
        this.state.w154 = this.state.w138 ^ this.state.w154;
        this.state.w44 = this.state.w44 & ~this.state.w134;
        this.state.w138 = this.state.w11 & ~this.state.w41;
        this.state.w97 = this.state.w97 & ~this.state.w124;
        this.state.w97 = this.state.w49 ^ this.state.w97;
        this.state.w97 = this.state.w97 ^ this.state.w123;
        // From w97 and w83: w52 and w144 both equal w97 | w83, w128 and w165 both start as w67 |
        // w97 | w83, w74 = w97 ^ w83, w163 = w83 & w97, w168 = w83 & ~w97, and w181 = w83 & ~w168
        // reduces to w83 & w97.
        this.state.w49 = this.state.w97 & ~this.state.w83;
        this.state.w52 = this.state.w49 | this.state.w83;
        this.state.w144 = this.state.w97 | this.state.w83;
        this.state.w128 = this.state.w67 | this.state.w144;
        this.state.w165 = this.state.w67 | this.state.w144;
        this.state.w74 = this.state.w97 ^ this.state.w83;
        this.state.w163 = this.state.w83 & this.state.w97;
        this.state.w168 = this.state.w83 & ~this.state.w97;
        this.state.w165 = this.state.w168 ^ this.state.w165;
        this.state.w181 = this.state.w83 & ~this.state.w168;
        // w166 becomes w158 ^ (w33 & w91), where w158 is w154 & w5 and w91 is w154 ^ w5, both
        // using the incoming w154.
        this.state.w166 = this.state.w33 & this.state.w91;
        this.state.w166 = this.state.w158 ^ this.state.w166;
        // w132 gains w185 ^ (w123 & (w184 ^ ((w166 ^ w125) & ~w51))).
        this.state.w125 = this.state.w166 ^ this.state.w125;
        this.state.w125 = this.state.w125 & ~this.state.w51;
        this.state.w125 = this.state.w184 ^ this.state.w125;
        this.state.w125 = this.state.w123 & this.state.w125;
        this.state.w125 = this.state.w185 ^ this.state.w125;
        this.state.w132 = this.state.w125 ^ this.state.w132;
        // w125 = w0 ^ w132 is held until the w156 term needs it; w0 itself is only replaced later.
        this.state.w125 = this.state.w0 ^ this.state.w132;
        // The new w132 drives a batch with w30, w38, w36 and w108: many terms AND w132 or its
        // complement with a word, XOR in another and are then OR-ed with w30 or w38.
        this.state.w185 = this.state.w36 | this.state.w132;
        this.state.w184 = this.state.w132 & ~this.state.w48;
        this.state.w184 = this.state.w141 ^ this.state.w184;
        this.state.w184 = this.state.w30 | this.state.w184;
        this.state.w166 = this.state.w104 & ~this.state.w132;
        this.state.w166 = this.state.w187 ^ this.state.w166;
        this.state.w166 = this.state.w30 | this.state.w166;
        this.state.w156 = this.state.w132 & ~this.state.w156;
        this.state.w156 = this.state.w3 ^ this.state.w156;
        this.state.w184 = this.state.w156 ^ this.state.w184;
        this.state.w156 = this.state.w132 & this.state.w14;
        this.state.w156 = this.state.w18 ^ this.state.w156;
        this.state.w156 = this.state.w30 | this.state.w156;
        this.state.w156 = this.state.w125 ^ this.state.w156;
        // w48 is read at its incoming value here and in the term above, so both must come before
        // w48 is overwritten by the next statement.
        this.state.w141 = this.state.w132 & ~this.state.w141;
        this.state.w141 = this.state.w48 ^ this.state.w141;
        this.state.w141 = this.state.w30 | this.state.w141;
        // (w132 & w104) ^ w104 equals w104 & ~w132, and (w48 & ~w30) ^ w48 equals w48 & w30, so
        // w125 becomes (w104 & ~w132 & w30) | w38.
        this.state.w48 = this.state.w132 & this.state.w104;
        this.state.w48 = this.state.w104 ^ this.state.w48;
        this.state.w125 = this.state.w48 & ~this.state.w30;
        this.state.w125 = this.state.w48 ^ this.state.w125;
        this.state.w125 = this.state.w125 | this.state.w38;
        // w48 takes w132 & ~w93, reused by the w108 and w36 terms here and again in the later w99
        // terms.
        this.state.w48 = this.state.w132 & ~this.state.w93;
        this.state.w18 = this.state.w108 & this.state.w48;
        this.state.w3 = this.state.w48 ^ this.state.w108;
        this.state.w3 = this.state.w3 & this.state.w36;
        this.state.w3 = this.state.w3 & ~this.state.w187;
        this.state.w158 = this.state.w48 & this.state.w36;
        // w17 gains w137 ^ (w132 & ~w162), w125 gains w17, and w112 gains w125.
        this.state.w162 = this.state.w132 & ~this.state.w162;
        this.state.w162 = this.state.w137 ^ this.state.w162;
        this.state.w17 = this.state.w162 ^ this.state.w17;
        this.state.w125 = this.state.w17 ^ this.state.w125;
        this.state.w112 = this.state.w125 ^ this.state.w112;
        // With w112 updated, a batch over w11, w41, w112 and w134 follows; w134 enters as OR, AND
        // or AND-NOT in the last step of many terms.
        this.state.w125 = this.state.w41 ^ this.state.w112;
        this.state.w17 = this.state.w125 ^ this.state.w11;
        this.state.w17 = this.state.w17 | this.state.w134;
        // (w11 & ~w125) ^ w125 equals w11 | w125, so w137 becomes w11 | w125 | w134 with w125 =
        // w41 ^ w112.
        this.state.w162 = this.state.w11 & ~this.state.w125;
        this.state.w137 = this.state.w11 & ~this.state.w125;
        this.state.w137 = this.state.w125 ^ this.state.w137;
        this.state.w137 = this.state.w137 | this.state.w134;
        // w19 = w112 & ~w41; w138 (w11 & ~w41) becomes w114 ^ (w134 & (w19 ^ w138)) with w114 =
        // w11 | w41.
        this.state.w19 = this.state.w112 & ~this.state.w41;
        this.state.w138 = this.state.w19 ^ this.state.w138;
        this.state.w138 = this.state.w134 & this.state.w138;
        this.state.w138 = this.state.w114 ^ this.state.w138;
        // w112 & ~w19 reduces to w112 & w41, so w72 becomes (w19 ^ (w11 & ~(w112 & w41))) | w134.
        this.state.w72 = this.state.w112 & ~this.state.w19;
        this.state.w72 = this.state.w11 & ~this.state.w72;
        this.state.w72 = this.state.w19 ^ this.state.w72;
        this.state.w72 = this.state.w72 | this.state.w134;
        this.state.w183 = this.state.w11 & this.state.w19;
        this.state.w183 = this.state.w183 & ~this.state.w134;
        this.state.w60 = this.state.w19 & ~this.state.w134;
        this.state.w60 = this.state.w11 ^ this.state.w60;
        this.state.w167 = this.state.w19 ^ this.state.w11;
        this.state.w122 = this.state.w167 | this.state.w134;
        this.state.w122 = this.state.w114 ^ this.state.w122;
        // w114 = w125 ^ (w11 & ~w19) is copied into w125 with w134 OR-ed in, and then w114 itself
        // gains w134.
        this.state.w114 = this.state.w11 & ~this.state.w19;
        this.state.w114 = this.state.w125 ^ this.state.w114;
        this.state.w125 = this.state.w114 | this.state.w134;
        this.state.w114 = this.state.w114 ^ this.state.w134;
        // w8 = w41 & ~w112, and w162 = w112 | w8 reduces to w112 | w41, the value used in the next
        // four terms.
        this.state.w8 = this.state.w41 & ~this.state.w112;
        this.state.w162 = this.state.w8 ^ this.state.w162;
        this.state.w44 = this.state.w162 ^ this.state.w44;
        this.state.w162 = this.state.w112 | this.state.w8;
        this.state.w85 = this.state.w11 & this.state.w162;
        this.state.w85 = this.state.w8 ^ this.state.w85;
        this.state.w179 = this.state.w134 & this.state.w162;
        this.state.w179 = this.state.w167 ^ this.state.w179;
        this.state.w167 = this.state.w11 & this.state.w162;
        this.state.w167 = this.state.w19 ^ this.state.w167;
        this.state.w167 = this.state.w167 ^ this.state.w134;
        this.state.w160 = this.state.w11 & this.state.w162;
        this.state.w160 = this.state.w112 ^ this.state.w160;
        this.state.w160 = this.state.w160 | this.state.w134;
        this.state.w8 = this.state.w11 & this.state.w8;
        this.state.w8 = this.state.w19 ^ this.state.w8;
        this.state.w160 = this.state.w8 ^ this.state.w160;
        // w72 gains w11 & w112, and w8 ends as (w41 & w112) ^ (w11 & w112) before going into w137.
        this.state.w8 = this.state.w11 & this.state.w112;
        this.state.w72 = this.state.w8 ^ this.state.w72;
        this.state.w8 = this.state.w11 & this.state.w112;
        this.state.w19 = this.state.w41 & this.state.w112;
        this.state.w8 = this.state.w19 ^ this.state.w8;
        this.state.w137 = this.state.w8 ^ this.state.w137;
        this.state.w19 = this.state.w19 ^ this.state.w11;
        this.state.w125 = this.state.w19 ^ this.state.w125;
        // w19 becomes w85 ^ ((w162 ^ (w11 & ~(w112 | w41))) & ~w134), with w85 = (w41 & ~w112) ^
        // (w11 & (w112 | w41)).
        this.state.w19 = this.state.w112 | this.state.w41;
        this.state.w19 = this.state.w11 & ~this.state.w19;
        this.state.w19 = this.state.w162 ^ this.state.w19;
        this.state.w19 = this.state.w19 & ~this.state.w134;
        this.state.w19 = this.state.w85 ^ this.state.w19;
        // w98 is read at its incoming value before being replaced by w93 ^ w132; w96 keeps (w98 ^
        // (w132 & ~w96)) & ~w30.
        this.state.w96 = this.state.w132 & ~this.state.w96;
        this.state.w96 = this.state.w98 ^ this.state.w96;
        this.state.w96 = this.state.w96 & ~this.state.w30;
        this.state.w98 = this.state.w93 ^ this.state.w132;
        this.state.w158 = this.state.w98 ^ this.state.w158;
        this.state.w158 = this.state.w187 | this.state.w158;
        // w162 = w93 & w132; (w108 & ~w162) ^ w162 equals w108 | w162, masked by ~w187 for w8.
        this.state.w85 = this.state.w108 & this.state.w132;
        this.state.w162 = this.state.w93 & this.state.w132;
        this.state.w85 = this.state.w162 ^ this.state.w85;
        this.state.w85 = this.state.w36 | this.state.w85;
        this.state.w8 = this.state.w108 & ~this.state.w162;
        this.state.w8 = this.state.w162 ^ this.state.w8;
        this.state.w8 = this.state.w8 & ~this.state.w187;
        // w3 gains (((w108 & ~w162) ^ w48) & ~w36) ^ ((w108 & ~w162) ^ w132) and is then OR-ed
        // with w140.
        this.state.w153 = this.state.w108 & ~this.state.w162;
        this.state.w153 = this.state.w48 ^ this.state.w153;
        this.state.w153 = this.state.w153 & ~this.state.w36;
        this.state.w133 = this.state.w108 & ~this.state.w162;
        this.state.w133 = this.state.w132 ^ this.state.w133;
        this.state.w153 = this.state.w133 ^ this.state.w153;
        this.state.w3 = this.state.w153 ^ this.state.w3;
        this.state.w3 = this.state.w140 | this.state.w3;
        this.state.w153 = this.state.w108 & this.state.w162;
        this.state.w153 = this.state.w48 ^ this.state.w153;
        this.state.w153 = this.state.w153 & ~this.state.w36;
        // w133 becomes w108 & ~(w132 & ~w162) and is kept until w36 is rebuilt.
        this.state.w133 = this.state.w132 & ~this.state.w162;
        this.state.w133 = this.state.w108 & ~this.state.w133;
        // w117 gains w3 ^ w8 ^ w150, with w150 = w98 ^ (w36 | (w108 & w162)).
        this.state.w150 = this.state.w108 & this.state.w162;
        this.state.w150 = this.state.w36 | this.state.w150;
        this.state.w150 = this.state.w98 ^ this.state.w150;
        this.state.w8 = this.state.w150 ^ this.state.w8;
        this.state.w3 = this.state.w8 ^ this.state.w3;
        this.state.w117 = this.state.w3 ^ this.state.w117;
        // The new w117 selects among the w97 and w83 values from above; w67 gates with OR or
        // AND-NOT, and w161 gates the terms feeding w14, w105, w44 and w122.
        this.state.w52 = this.state.w117 & this.state.w52;
        this.state.w52 = this.state.w168 ^ this.state.w52;
        this.state.w52 = this.state.w67 | this.state.w52;
        // (w117 & ~w168) ^ w168 equals w117 | w168 for w3, while (w117 & w168) ^ w168 a few lines
        // later equals w168 & ~w117.
        this.state.w3 = this.state.w117 & ~this.state.w168;
        this.state.w3 = this.state.w168 ^ this.state.w3;
        this.state.w8 = this.state.w67 | this.state.w3;
        this.state.w150 = this.state.w117 & ~this.state.w168;
        this.state.w98 = this.state.w117 & this.state.w168;
        this.state.w98 = this.state.w83 ^ this.state.w98;
        this.state.w72 = this.state.w117 & this.state.w72;
        this.state.w72 = this.state.w125 ^ this.state.w72;
        // w146 and w126 both start as w67 | w125 and take different XORs (w163 and w98) below.
        this.state.w125 = this.state.w117 & this.state.w97;
        this.state.w125 = this.state.w74 ^ this.state.w125;
        this.state.w146 = this.state.w67 | this.state.w125;
        this.state.w126 = this.state.w67 | this.state.w125;
        this.state.w65 = this.state.w117 & this.state.w74;
        this.state.w128 = this.state.w65 ^ this.state.w128;
        this.state.w65 = this.state.w117 & this.state.w49;
        this.state.w143 = this.state.w117 & this.state.w97;
        this.state.w143 = this.state.w143 & ~this.state.w67;
        this.state.w143 = this.state.w98 ^ this.state.w143;
        // w14 gains w183 ^ w17, where w17 is w161 & (w60 ^ (w117 & ~w17)) and w183 is w114 ^ (w117
        // & ~w183).
        this.state.w17 = this.state.w117 & ~this.state.w17;
        this.state.w17 = this.state.w60 ^ this.state.w17;
        this.state.w17 = this.state.w161 & this.state.w17;
        this.state.w49 = this.state.w49 ^ this.state.w117;
        this.state.w49 = this.state.w67 | this.state.w49;
        this.state.w49 = this.state.w3 ^ this.state.w49;
        this.state.w3 = this.state.w117 & this.state.w168;
        this.state.w3 = this.state.w168 ^ this.state.w3;
        this.state.w3 = this.state.w3 & ~this.state.w67;
        this.state.w60 = this.state.w67 & ~this.state.w117;
        this.state.w168 = this.state.w117 & this.state.w168;
        this.state.w168 = this.state.w97 ^ this.state.w168;
        this.state.w168 = this.state.w67 | this.state.w168;
        this.state.w98 = this.state.w117 & ~this.state.w97;
        this.state.w98 = this.state.w83 ^ this.state.w98;
        this.state.w90 = this.state.w98 & this.state.w67;
        this.state.w90 = this.state.w125 ^ this.state.w90;
        this.state.w126 = this.state.w98 ^ this.state.w126;
        this.state.w163 = this.state.w117 & this.state.w163;
        this.state.w163 = this.state.w144 ^ this.state.w163;
        this.state.w146 = this.state.w163 ^ this.state.w146;
        this.state.w163 = this.state.w117 & ~this.state.w83;
        this.state.w163 = this.state.w97 ^ this.state.w163;
        this.state.w168 = this.state.w163 ^ this.state.w168;
        this.state.w160 = this.state.w117 & ~this.state.w160;
        this.state.w160 = this.state.w19 ^ this.state.w160;
        this.state.w163 = this.state.w117 & ~this.state.w97;
        this.state.w163 = this.state.w144 ^ this.state.w163;
        this.state.w183 = this.state.w117 & ~this.state.w183;
        this.state.w183 = this.state.w114 ^ this.state.w183;
        this.state.w17 = this.state.w183 ^ this.state.w17;
        this.state.w14 = this.state.w17 ^ this.state.w14;
        this.state.w17 = this.state.w117 & ~this.state.w74;
        this.state.w17 = this.state.w181 ^ this.state.w17;
        this.state.w17 = this.state.w67 | this.state.w17;
        this.state.w17 = this.state.w163 ^ this.state.w17;
        this.state.w163 = this.state.w117 & this.state.w97;
        this.state.w163 = this.state.w97 ^ this.state.w163;
        this.state.w8 = this.state.w163 ^ this.state.w8;
        this.state.w167 = this.state.w167 | this.state.w117;
        this.state.w167 = this.state.w19 ^ this.state.w167;
        // w105 gains w72 ^ (w161 & (w138 ^ (w117 & ~w137))).
        this.state.w137 = this.state.w117 & ~this.state.w137;
        this.state.w137 = this.state.w138 ^ this.state.w137;
        this.state.w137 = this.state.w137 & this.state.w161;
        this.state.w137 = this.state.w72 ^ this.state.w137;
        this.state.w105 = this.state.w137 ^ this.state.w105;
        // w44 becomes w76 ^ w160 ^ (w161 & ~(w154 ^ (w117 & w44))), and w160 then holds its
        // bitwise complement, so w44 ^ w160 is all ones.
        this.state.w44 = this.state.w117 & this.state.w44;
        this.state.w44 = this.state.w154 ^ this.state.w44;
        this.state.w44 = this.state.w161 & ~this.state.w44;
        this.state.w44 = this.state.w160 ^ this.state.w44;
        this.state.w44 = this.state.w44 ^ this.state.w76;
        this.state.w160 = ~this.state.w44;
        // Same shape for w122: it mixes in w36, still at its incoming value, and w167 receives the
        // complement.
        this.state.w122 = this.state.w117 & ~this.state.w122;
        this.state.w122 = this.state.w179 ^ this.state.w122;
        this.state.w122 = this.state.w161 & ~this.state.w122;
        this.state.w122 = this.state.w167 ^ this.state.w122;
        this.state.w122 = this.state.w122 ^ this.state.w36;
        this.state.w167 = ~this.state.w122;
        // w52 gains w74 ^ w117, w74 being w97 ^ w83.
        this.state.w74 = this.state.w74 ^ this.state.w117;
        this.state.w52 = this.state.w74 ^ this.state.w52;
        // Back on w132: w141 is built from w147 and w166 terms and OR-ed with w38, and w51 gains
        // the sum.
        this.state.w147 = this.state.w132 & this.state.w147;
        this.state.w147 = this.state.w187 ^ this.state.w147;
        this.state.w141 = this.state.w147 ^ this.state.w141;
        this.state.w141 = this.state.w38 | this.state.w141;
        this.state.w147 = this.state.w108 & this.state.w132;
        this.state.w147 = this.state.w132 ^ this.state.w147;
        this.state.w147 = this.state.w147 & ~this.state.w36;
        this.state.w147 = this.state.w93 ^ this.state.w147;
        this.state.w147 = this.state.w187 | this.state.w147;
        this.state.w74 = this.state.w108 & ~this.state.w132;
        this.state.w74 = this.state.w74 & ~this.state.w36;
        // w0 is read at its incoming value and becomes w27 ^ (w132 & ~w0); w141 and w166 then both
        // become w51 & ~w56 for separate later uses.
        this.state.w0 = this.state.w132 & ~this.state.w0;
        this.state.w0 = this.state.w27 ^ this.state.w0;
        this.state.w166 = this.state.w0 ^ this.state.w166;
        this.state.w141 = this.state.w166 ^ this.state.w141;
        this.state.w51 = this.state.w141 ^ this.state.w51;
        this.state.w141 = this.state.w51 & ~this.state.w56;
        this.state.w166 = this.state.w51 & ~this.state.w56;
        // w104 is still its incoming value here; it is replaced later by a value built from w5,
        // w21 and w84.
        this.state.w73 = this.state.w132 & ~this.state.w73;
        this.state.w73 = this.state.w104 ^ this.state.w73;
        this.state.w73 = this.state.w73 & ~this.state.w30;
        // w55 gains w184 ^ ((w130 ^ w96) & ~w38), with w130 = w57 ^ (w132 & ~w130).
        this.state.w130 = this.state.w132 & ~this.state.w130;
        this.state.w130 = this.state.w57 ^ this.state.w130;
        this.state.w96 = this.state.w130 ^ this.state.w96;
        this.state.w96 = this.state.w96 & ~this.state.w38;
        this.state.w96 = this.state.w184 ^ this.state.w96;
        this.state.w55 = this.state.w96 ^ this.state.w55;
        // The new w55 picks between candidate pairs as w63 did. Each result is folded into a word
        // whose complement is then stored: w124 with w174, w64 (after an XOR with w187) with w82,
        // w86 with w178; w10 gains its pair directly. w124 changes only here, so every earlier
        // read saw its incoming value.
        this.state.w174 = this.state.w55 & ~this.state.w174;
        this.state.w174 = this.state.w182 ^ this.state.w174;
        this.state.w124 = this.state.w174 ^ this.state.w124;
        this.state.w174 = ~this.state.w124;
        this.state.w64 = this.state.w55 & this.state.w64;
        this.state.w64 = this.state.w82 ^ this.state.w64;
        this.state.w64 = this.state.w64 ^ this.state.w187;
        this.state.w82 = ~this.state.w64;
        this.state.w178 = this.state.w55 & ~this.state.w178;
        this.state.w178 = this.state.w111 ^ this.state.w178;
        this.state.w86 = this.state.w178 ^ this.state.w86;
        this.state.w178 = ~this.state.w86;
        this.state.w99 = this.state.w55 & this.state.w99;
        this.state.w99 = this.state.w142 ^ this.state.w99;
        this.state.w10 = this.state.w99 ^ this.state.w10;
        // w99 is reused: w85 gains w132 ^ w108, and w99 then holds w93 | w132.
        this.state.w99 = this.state.w132 ^ this.state.w108;
        this.state.w85 = this.state.w99 ^ this.state.w85;
        this.state.w99 = this.state.w93 | this.state.w132;
        // (w108 & w99) ^ w99 equals w99 & ~w108; w162 collects w142 ^ (w36 | that).
        this.state.w142 = this.state.w108 & ~this.state.w99;
        this.state.w142 = this.state.w162 ^ this.state.w142;
        this.state.w162 = this.state.w108 & this.state.w99;
        this.state.w162 = this.state.w99 ^ this.state.w162;
        this.state.w162 = this.state.w36 | this.state.w162;
        this.state.w162 = this.state.w142 ^ this.state.w162;
        // w18 (w108 & w48) becomes w162 ^ ((w99 ^ w18) & ~w187).
        this.state.w18 = this.state.w99 ^ this.state.w18;
        this.state.w18 = this.state.w18 & ~this.state.w187;
        this.state.w18 = this.state.w162 ^ this.state.w18;
        // w108 & ~w99 equals w108 & ~w93 & ~w132 and is used twice: w158 gains w180 ^ ((w93 ^ it)
        // & ~w36), and w147 gains w93 ^ ((w48 ^ it) & w36).
        this.state.w162 = this.state.w108 & ~this.state.w99;
        this.state.w162 = this.state.w93 ^ this.state.w162;
        this.state.w162 = this.state.w162 & ~this.state.w36;
        this.state.w162 = this.state.w180 ^ this.state.w162;
        this.state.w158 = this.state.w162 ^ this.state.w158;
        this.state.w162 = this.state.w108 & ~this.state.w99;
        this.state.w162 = this.state.w48 ^ this.state.w162;
        this.state.w162 = this.state.w162 & this.state.w36;
        this.state.w162 = this.state.w93 ^ this.state.w162;
        this.state.w147 = this.state.w162 ^ this.state.w147;
        // w5 gains w18 ^ (w147 | w140); this is the second change to w5, so earlier reads that
        // used it saw the first one.
        this.state.w147 = this.state.w147 | this.state.w140;
        this.state.w147 = this.state.w18 ^ this.state.w147;
        this.state.w5 = this.state.w147 ^ this.state.w5;
        // The new w5 with w84, w21, w56 and w51 yields a set of one- and two-gate terms; several
        // pairs are equal, such as w184 and w57 (both w84 | (w5 ^ w21)) and w130 and w104 (both
        // (w5 ^ w21) & ~w84), before their own updates.
        this.state.w147 = this.state.w5 & ~this.state.w84;
        this.state.w18 = this.state.w5 & ~this.state.w56;
        // w5 & ~w18 reduces to w5 & w56, so w162 = w51 & ~(w5 & w56). Example: w5=1, w56=1, w51=1
        // gives w18=0 and w162=0.
        this.state.w162 = this.state.w5 & ~this.state.w18;
        this.state.w162 = this.state.w51 & ~this.state.w162;
        this.state.w166 = this.state.w18 ^ this.state.w166;
        this.state.w48 = this.state.w18 ^ this.state.w51;
        this.state.w180 = this.state.w51 & this.state.w18;
        this.state.w142 = this.state.w51 & this.state.w18;
        this.state.w111 = this.state.w5 & ~this.state.w84;
        this.state.w111 = this.state.w21 ^ this.state.w111;
        this.state.w182 = this.state.w5 & ~this.state.w21;
        this.state.w96 = this.state.w5 ^ this.state.w21;
        this.state.w184 = this.state.w84 | this.state.w96;
        this.state.w130 = this.state.w96 & ~this.state.w84;
        this.state.w57 = this.state.w84 | this.state.w96;
        this.state.w104 = this.state.w96 & ~this.state.w84;
        this.state.w0 = this.state.w51 & this.state.w5;
        this.state.w179 = this.state.w51 & ~this.state.w5;
        this.state.w154 = this.state.w84 | this.state.w5;
        this.state.w154 = this.state.w96 ^ this.state.w154;
        // w96 steps through w21 | w5 and then (w21 | w5) & ~w21, which is w5 & ~w21; w137 becomes
        // (w84 | w21 | w5) ^ (w5 & ~w21).
        this.state.w96 = this.state.w21 | this.state.w5;
        this.state.w137 = this.state.w84 | this.state.w96;
        this.state.w96 = this.state.w96 & ~this.state.w21;
        this.state.w72 = this.state.w84 | this.state.w96;
        this.state.w137 = this.state.w96 ^ this.state.w137;
        this.state.w96 = this.state.w51 & this.state.w5;
        this.state.w138 = this.state.w51 & ~this.state.w5;
        // w19 = w56 | w5 feeds w163, w181, w183 and w141; the w97 used for w141 is the value
        // formed with w123 in the w124 split.
        this.state.w19 = this.state.w56 | this.state.w5;
        this.state.w163 = this.state.w19 ^ this.state.w51;
        this.state.w181 = this.state.w51 & ~this.state.w19;
        this.state.w181 = this.state.w56 ^ this.state.w181;
        this.state.w183 = this.state.w51 & ~this.state.w19;
        this.state.w141 = this.state.w19 ^ this.state.w141;
        this.state.w141 = this.state.w97 & ~this.state.w141;
        this.state.w19 = this.state.w51 & ~this.state.w5;
        this.state.w19 = this.state.w18 ^ this.state.w19;
        // w144 = w21 & ~(w5 & w21), which is w21 & ~w5, is added to w184 and w104; (w84 | w144) ^
        // w144 equals w84 & ~w144 for w98.
        this.state.w114 = this.state.w5 & this.state.w21;
        this.state.w144 = this.state.w21 & ~this.state.w114;
        this.state.w184 = this.state.w144 ^ this.state.w184;
        this.state.w104 = this.state.w144 ^ this.state.w104;
        this.state.w98 = this.state.w84 | this.state.w144;
        this.state.w98 = this.state.w144 ^ this.state.w98;
        // w139 gains w5 & w21 here and then feeds the w104 term near the end.
        this.state.w139 = this.state.w114 ^ this.state.w139;
        this.state.w114 = this.state.w56 & ~this.state.w5;
        this.state.w144 = this.state.w51 & ~this.state.w114;
        this.state.w162 = this.state.w114 ^ this.state.w162;
        this.state.w96 = this.state.w114 ^ this.state.w96;
        this.state.w142 = this.state.w114 ^ this.state.w142;
        // w125 = (w56 & ~w5) | w5 equals w56 | w5, and (w51 & ~w114) ^ w114 equals w51 | w114.
        this.state.w125 = this.state.w114 | this.state.w5;
        this.state.w180 = this.state.w125 ^ this.state.w180;
        this.state.w144 = this.state.w125 ^ this.state.w144;
        this.state.w144 = this.state.w97 & this.state.w144;
        this.state.w125 = this.state.w51 & ~this.state.w114;
        this.state.w125 = this.state.w114 ^ this.state.w125;
        this.state.w70 = this.state.w51 & this.state.w114;
        this.state.w70 = this.state.w18 ^ this.state.w70;
        this.state.w138 = this.state.w114 ^ this.state.w138;
        this.state.w157 = this.state.w114 ^ this.state.w51;
        this.state.w88 = this.state.w51 & this.state.w5;
        this.state.w88 = this.state.w56 ^ this.state.w88;
        // w87 = w56 ^ w5 is passed to w179, then reused as w21 & ~w5 for w147.
        this.state.w87 = this.state.w56 ^ this.state.w5;
        this.state.w43 = this.state.w51 & this.state.w87;
        this.state.w43 = this.state.w56 ^ this.state.w43;
        this.state.w92 = this.state.w87 ^ this.state.w51;
        this.state.w179 = this.state.w87 ^ this.state.w179;
        this.state.w87 = this.state.w21 & ~this.state.w5;
        this.state.w147 = this.state.w87 ^ this.state.w147;
        this.state.w69 = this.state.w5 ^ this.state.w84;
        // (w93 | w132) & ~w132 equals w93 & ~w132. w36 is read at its incoming value before being
        // replaced, so every earlier use of w36 saw that value.
        this.state.w99 = this.state.w99 & ~this.state.w132;
        this.state.w36 = this.state.w36 | this.state.w99;
        this.state.w36 = this.state.w133 ^ this.state.w36;
        this.state.w36 = this.state.w36 & ~this.state.w187;
        // (w108 & ~w132) ^ w132 equals w108 | w132; w115 gains w158 ^ (w36 & ~w140) after the w153
        // and w133 parts are added to w36.
        this.state.w133 = this.state.w108 & ~this.state.w132;
        this.state.w133 = this.state.w132 ^ this.state.w133;
        this.state.w153 = this.state.w133 ^ this.state.w153;
        this.state.w36 = this.state.w153 ^ this.state.w36;
        this.state.w36 = this.state.w36 & ~this.state.w140;
        this.state.w36 = this.state.w158 ^ this.state.w36;
        this.state.w115 = this.state.w36 ^ this.state.w115;
        this.state.w36 = this.state.w89 & ~this.state.w115;
        this.state.w158 = this.state.w89 ^ this.state.w115;
        this.state.w153 = this.state.w115 | this.state.w89;
        this.state.w133 = this.state.w89 & ~this.state.w115;
        this.state.w118 = this.state.w115 | this.state.w89;
        this.state.w109 = this.state.w89 & ~this.state.w115;
        // (w89 & ~w115) ^ w89 equals w89 & w115, so w35 becomes w134 & ~(w89 & w115 & w112).
        this.state.w35 = this.state.w89 & ~this.state.w115;
        this.state.w35 = this.state.w89 ^ this.state.w35;
        this.state.w35 = this.state.w35 & this.state.w112;
        this.state.w35 = this.state.w134 & ~this.state.w35;
        // w78 becomes w27 ^ (w132 & ~w78) with w27 at its incoming value; w29 gains w156 ^ ((w78 ^
        // w73) | w38).
        this.state.w78 = this.state.w132 & ~this.state.w78;
        this.state.w78 = this.state.w27 ^ this.state.w78;
        this.state.w73 = this.state.w78 ^ this.state.w73;
        this.state.w73 = this.state.w73 | this.state.w38;
        this.state.w73 = this.state.w156 ^ this.state.w73;
        this.state.w29 = this.state.w73 ^ this.state.w29;
        // The new w29 with w7, w37, w45 and w53 forms the last large batch; most terms combine w29
        // with w71 (w7 | w37), w172 (w7 & ~w37), w101 or w94, then gate by w45 and finally by w53
        // before an XOR.
        this.state.w73 = this.state.w71 & ~this.state.w29;
        this.state.w73 = this.state.w37 ^ this.state.w73;
        this.state.w73 = this.state.w45 | this.state.w73;
        // (w172 & ~w29) ^ w172 equals w172 & w29, so w156 is w7 & ~w37 & w29.
        this.state.w156 = this.state.w172 & ~this.state.w29;
        this.state.w156 = this.state.w172 ^ this.state.w156;
        this.state.w78 = this.state.w156 & ~this.state.w45;
        this.state.w182 = this.state.w182 & this.state.w29;
        this.state.w182 = this.state.w98 ^ this.state.w182;
        this.state.w182 = this.state.w37 & this.state.w182;
        this.state.w27 = this.state.w29 | this.state.w71;
        this.state.w27 = this.state.w7 ^ this.state.w27;
        this.state.w27 = this.state.w45 & ~this.state.w27;
        this.state.w130 = this.state.w29 & ~this.state.w130;
        this.state.w130 = this.state.w137 ^ this.state.w130;
        this.state.w137 = this.state.w101 & ~this.state.w29;
        // (w29 | w37) ^ w37 equals w29 & ~w37.
        this.state.w151 = this.state.w29 | this.state.w37;
        this.state.w151 = this.state.w37 ^ this.state.w151;
        this.state.w78 = this.state.w151 ^ this.state.w78;
        this.state.w148 = this.state.w151 ^ this.state.w148;
        this.state.w148 = this.state.w53 & ~this.state.w148;
        this.state.w148 = this.state.w78 ^ this.state.w148;
        this.state.w151 = this.state.w151 & ~this.state.w45;
        // w45 & ~(w29 | w7) is computed three times, into w110, w13 and w78, because each copy is
        // then combined differently.
        this.state.w78 = this.state.w29 | this.state.w7;
        this.state.w110 = this.state.w45 & ~this.state.w78;
        this.state.w110 = this.state.w101 ^ this.state.w110;
        this.state.w110 = this.state.w53 & this.state.w110;
        this.state.w13 = this.state.w45 & ~this.state.w78;
        this.state.w13 = this.state.w137 ^ this.state.w13;
        this.state.w110 = this.state.w13 ^ this.state.w110;
        this.state.w78 = this.state.w45 & ~this.state.w78;
        this.state.w78 = this.state.w37 ^ this.state.w78;
        this.state.w78 = this.state.w53 & ~this.state.w78;
        // w68 becomes w71 ^ (w29 | (w37 & ~w7)); w127 and then w78 gain it.
        this.state.w68 = this.state.w29 | this.state.w68;
        this.state.w68 = this.state.w71 ^ this.state.w68;
        this.state.w127 = this.state.w68 ^ this.state.w127;
        this.state.w78 = this.state.w127 ^ this.state.w78;
        // w127 becomes w7 ^ w37 ^ w29 through w175 = w7 ^ w37. Example: w7=1, w37=1, w29=1 gives
        // 1.
        this.state.w127 = this.state.w175 ^ this.state.w29;
        this.state.w151 = this.state.w127 ^ this.state.w151;
        this.state.w184 = this.state.w184 & ~this.state.w29;
        this.state.w184 = this.state.w98 ^ this.state.w184;
        this.state.w184 = this.state.w37 & ~this.state.w184;
        // w94 (w7 & w37) is used twice before being replaced: w98 = w172 ^ (w94 & ~w29), then w94
        // = w127 ^ (w45 & ~(w94 & ~w29)).
        this.state.w98 = this.state.w94 & ~this.state.w29;
        this.state.w98 = this.state.w172 ^ this.state.w98;
        this.state.w102 = this.state.w98 ^ this.state.w102;
        this.state.w102 = this.state.w53 & this.state.w102;
        this.state.w73 = this.state.w98 ^ this.state.w73;
        this.state.w94 = this.state.w94 & ~this.state.w29;
        this.state.w94 = this.state.w45 & ~this.state.w94;
        this.state.w94 = this.state.w127 ^ this.state.w94;
        // w111 (w21 ^ (w5 & ~w84)) becomes w69 ^ (w29 & w111) with w69 = w5 ^ w84; w69 is then
        // reused as w45 | w29.
        this.state.w111 = this.state.w29 & this.state.w111;
        this.state.w111 = this.state.w69 ^ this.state.w111;
        this.state.w69 = this.state.w45 | this.state.w29;
        this.state.w102 = this.state.w69 ^ this.state.w102;
        // w57 becomes w111 ^ (w37 & (w87 ^ (w29 | w57))) with w87 = w21 & ~w5; w87 is then rebuilt
        // as w130 ^ (w37 & ~(w72 ^ (w29 & w87))).
        this.state.w57 = this.state.w29 | this.state.w57;
        this.state.w57 = this.state.w87 ^ this.state.w57;
        this.state.w57 = this.state.w37 & this.state.w57;
        this.state.w57 = this.state.w111 ^ this.state.w57;
        this.state.w87 = this.state.w29 & this.state.w87;
        this.state.w87 = this.state.w72 ^ this.state.w87;
        this.state.w87 = this.state.w37 & ~this.state.w87;
        this.state.w87 = this.state.w130 ^ this.state.w87;
        // w130 becomes w53 & ~(w156 ^ ((w175 ^ (w172 & ~w29)) & ~w45)) and then gains the w104
        // term built below.
        this.state.w130 = this.state.w172 & ~this.state.w29;
        this.state.w130 = this.state.w175 ^ this.state.w130;
        this.state.w130 = this.state.w130 & ~this.state.w45;
        this.state.w130 = this.state.w156 ^ this.state.w130;
        this.state.w130 = this.state.w53 & ~this.state.w130;
        // w184 gains w154 ^ (w29 & w147), and w182 gains w139 ^ (w29 & ~w104).
        this.state.w147 = this.state.w29 & this.state.w147;
        this.state.w147 = this.state.w154 ^ this.state.w147;
        this.state.w184 = this.state.w147 ^ this.state.w184;
        this.state.w104 = this.state.w29 & ~this.state.w104;
        this.state.w104 = this.state.w139 ^ this.state.w104;
        this.state.w182 = this.state.w104 ^ this.state.w182;
        this.state.w104 = this.state.w71 & ~this.state.w29;
        this.state.w104 = this.state.w101 ^ this.state.w104;
        this.state.w104 = this.state.w104 & ~this.state.w45;
        this.state.w104 = this.state.w127 ^ this.state.w104;
        this.state.w130 = this.state.w104 ^ this.state.w130;
        // w175 becomes w71 ^ (w29 | (w7 ^ w37)); w27 then becomes w151 ^ (w53 & ~(w175 ^ w27)).
        this.state.w175 = this.state.w29 | this.state.w175;
        this.state.w175 = this.state.w71 ^ this.state.w175;
        this.state.w27 = this.state.w175 ^ this.state.w27;
        this.state.w27 = this.state.w53 & ~this.state.w27;
        this.state.w27 = this.state.w151 ^ this.state.w27;
        // (w7 & ~w29) ^ w7 equals w7 & w29.
        this.state.w151 = this.state.w7 & ~this.state.w29;
        this.state.w151 = this.state.w7 ^ this.state.w151;
        this.state.w151 = this.state.w151 & ~this.state.w45;
        this.state.w151 = this.state.w29 ^ this.state.w151;
        this.state.w151 = this.state.w53 & this.state.w151;
        this.state.w151 = this.state.w73 ^ this.state.w151;
        // w172 becomes w94 ^ (w53 & ~(w7 & ~w37 & ~w29 & w45)).
        this.state.w172 = this.state.w172 & ~this.state.w29;
        this.state.w172 = this.state.w172 & this.state.w45;
        this.state.w172 = this.state.w53 & ~this.state.w172;
        this.state.w172 = this.state.w94 ^ this.state.w172;
        // w94 = w108 & w93 & ~w132 feeds both w185 and w74. w23 gains w185 ^ w74, where w185 =
        // (w99 ^ (w187 | (w94 ^ w185))) & ~w140 and w74 = w85 ^ (w187 | (w94 ^ w74)).
        this.state.w94 = this.state.w93 & ~this.state.w132;
        this.state.w94 = this.state.w108 & this.state.w94;
        this.state.w185 = this.state.w94 ^ this.state.w185;
        this.state.w185 = this.state.w187 | this.state.w185;
        this.state.w185 = this.state.w99 ^ this.state.w185;
        this.state.w185 = this.state.w185 & ~this.state.w140;
        this.state.w74 = this.state.w94 ^ this.state.w74;
        this.state.w74 = this.state.w187 | this.state.w74;
        this.state.w74 = this.state.w85 ^ this.state.w74;
        this.state.w185 = this.state.w74 ^ this.state.w185;
        this.state.w23 = this.state.w185 ^ this.state.w23;
        // w91 still holds w154 ^ w5 from before the second w5 update and before w154 was
        // reassigned, so w91 becomes w33 & ~ that earlier XOR.
        this.state.w91 = this.state.w33 & ~this.state.w91;
    }
}
